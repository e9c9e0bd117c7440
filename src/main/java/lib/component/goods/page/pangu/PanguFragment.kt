/*
 * Builds a scrollable page inside a MyConsecutiveScrollerLayout from one of three argument
 * sources, tried in order: a PgPage passed as JSON, a page id that the presenter fetches and
 * returns through showPgPage, or a TabEntry that shows an endless product list. Each PgPage
 * container becomes a child layout holding an element view picked by its type, with gap views
 * between containers. Element views are kept in pgViews so that visibility changes pause and
 * resume them and resetPageView destroys them. The tab list pages through the presenter, which
 * answers through loadMoreAssociatedItems and onLoadMoreFail. resetPageView runs before each
 * rebuild and on view destruction to release old views, the adapter and presenter state.
 */
package lib.component.goods.page.pangu

import android.os.Bundle
import android.view.View
import android.view.ViewGroup
import android.widget.Space
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import androidx.recyclerview.widget.StaggeredGridLayoutManager
import lib.component.goods.DaggerPanguComponent
import com.alibaba.android.arouter.facade.annotation.Route
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import java.util.HashMap
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.widget.MyConsecutiveScrollerLayout
import lib.base.business.bus.RefreshRecommendEvent
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.bus.RxBus
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.base.common.utils.json2Obj
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.PgContainer
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.home.TabEntry
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.goods.R
import lib.component.goods.page.home.HomePageV2Fragment
import lib.component.goods.page.pangu.element.BasePgView
import lib.component.goods.page.pangu.element.ImageProductView
import lib.component.goods.page.pangu.element.MultiImagesView
import lib.component.goods.page.pangu.element.OnTabFilterListener
import lib.component.goods.page.pangu.element.PgBannerView
import lib.component.goods.page.pangu.element.PgCouponsView
import lib.component.goods.page.pangu.element.PgFlashSaleView
import lib.component.goods.page.pangu.element.PgFreeShippingView
import lib.component.goods.page.pangu.element.PgLogisticsView
import lib.component.goods.page.pangu.element.PgSearchBarAdView
import lib.component.goods.page.pangu.element.PgTabSearchFilterView
import lib.component.goods.page.pangu.element.PgTabView
import lib.component.goods.page.pangu.element.SingleImageView
import lib.component.goods.page.pangu.element.SlidableImagesView
import org.json.JSONObject
import lib.base.common.di.component.AppComponent

@Route(path = "/pangu/item")
class PanguFragment : BusinessMvpFragment<PanguPresenter>(), PanguContract.View {

    /**
     * Public so it can be reached through the container activity's contentFragment, as
     * loadMoreAssociatedItems does.
     */
    var mPageScrollerLayout: MyConsecutiveScrollerLayout? = null

    private var mEndlessRcv: RecyclerView? = null
    private var mEndlessAdapter: RecommendItemAdapter? = null

    /**
     * True until the first spacing-aware container is added, so no gap precedes it; resetPageView
     * sets it back for the next build.
     */
    private var isFirstContainer = true
    /**
     * Gap height in pixels (8dp), filled in initData before any container is built.
     */
    private var defaultSpace: Int = 0
    /**
     * Zero means no colour, so gaps become transparent Space views; only a SEARCH_BAR_AD element
     * sets it, affecting its own container and everything built after it.
     */
    private var containerBgColor: Int = 0

    /**
     * Views owned by this fragment for pause, resume and destroy; CART and LOGISTIC containers are
     * not tracked here.
     */
    private val pgViews = arrayListOf<BasePgView>()

    override fun associatedActivity(actAbout: Pair<ActivityIds, ActivityDetail>) {
        // No-op until onCreateTabEntryView has created the list adapter.
        mEndlessAdapter?.setActAbout(actAbout.first, actAbout.second)
    }

    override fun hideLoading() {
        super.hideLoading()
        // Also hides the host activity's loading indicator, not just the fragment's.
        mActivity.hideLoading()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // onLazyInitView is empty, so all setup runs eagerly here once the view exists.
        isInited = true
        initData()
    }

    override fun initData() {

        defaultSpace = 8f.dp()

        // Requires the layout from getLayoutId to contain scroller_pangu; otherwise every later
        // scroller call silently does nothing.
        mPageScrollerLayout = view?.findViewById(R.id.scroller_pangu)
        if (mActivity !is PanguContainerActivity)
            mPageScrollerLayout?.setBackgroundResource(R.color.cm_p4_ff)

        // Stays true while no earlier source has been used, so each later source is tried only if
        // the ones before it were absent or unparsable.
        var reDoData = true

        // First source: a complete page as JSON, built at once without a network round trip.
        this.arguments?.getString("intent_pangu_page_data")?.let {
            json2Obj(it, PgPage::class.java)?.let {
                reDoData = false
                val extra = JSONObject()
                extra.put("id", it.id)
                setPageDurationExtra(extra)
                // The page is already at hand, so the loading placeholder is hidden before
                // building.
                mPageScrollerLayout?.findViewById<View?>(R.id.load_more_loading_view)?.visibility = View.GONE
                initPageView(it)
            }
        }

        if (reDoData) {

            // Second source: blank ids are skipped so they fall through to the tab entry path.
            this.arguments?.getString("intent_pangu_page_id")?.takeIf { it.isNotBlank() }?.let {
                reDoData = false
                val extra = JSONObject()
                extra.put("activity_id", it)
                setPageDurationExtra(extra)

                val isInner = this.arguments?.getBoolean("intent_pangu_page_is_inner") ?: false
                val useRankStyleList = this.arguments?.getBoolean("intent_pangu_page_is_rank_style") ?: false

                // The fetched page arrives later through showPgPage, or showPgPageFail on error.
                mPresenter.setCurPgPageId(it, isInner, useRankStyleList)
                mPresenter.getPgActivity()
            }
        }

        if (reDoData) {
            mPage = ""

            // Third source: a tab entry, shown as an optional filter bar plus an endless product
            // list.
            this.arguments?.getParcelable<TabEntry>("intent_pangu_tab_entry")?.let {
                mPageScrollerLayout?.background = null
                onCreateTabEntryView(it)
            }
        }
    }


    private fun onCreateTabEntryView(tabEntry: TabEntry) {

        mPageScrollerLayout?.removeAllViews()

        val tabMetaData =
            this@PanguFragment.arguments?.getSerializable("intent_pangu_tab_entry_metadata") as? HashMap<String, String>

        // The filter bar is sticky, so it pins to the top while the list scrolls beneath it.
        if (tabEntry.is_filter == true) {
            mPageScrollerLayout?.let { parentView ->
                val pgTabSearchFilterView = PgTabSearchFilterView(mContext)
                pgTabSearchFilterView.setMetaData(tabMetaData)
                pgTabSearchFilterView.setTabFilterListener(object : OnTabFilterListener {
                    // Sort changes go straight to the presenter, whose results return through
                    // loadMoreAssociatedItems.
                    override fun onFilterChange(sortField: Int, sortMethod: Int) {
                        mPresenter.updateTabFilter(sortField, sortMethod)
                    }
                })
                val lp = ConsecutiveScrollerLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT
                )
                lp.isSticky = true
                parentView.addView(pgTabSearchFilterView, lp)
            }
        }

        // A null banner id or spu id is passed as an empty string, never null.
        mPresenter.setListingBannerId(tabEntry.banner_id ?: "")
        mPresenter.getBannerActivities()

        mPresenter.setTopItemSpuIds(tabEntry.spu_id ?: "")

        mEndlessRcv = RecyclerView(mContext)
        val padding = 4f.dp()
        mEndlessRcv?.setPadding(padding, padding, padding, 0)
        mEndlessRcv?.layoutParams =
            ConsecutiveScrollerLayout.LayoutParams(
                ViewGroup.LayoutParams.MATCH_PARENT,
                ViewGroup.LayoutParams.MATCH_PARENT
            )
        mEndlessRcv?.clipChildren = false
        mEndlessRcv?.clipToPadding = false

        val useRankStyleList = this@PanguFragment.arguments?.getBoolean("intent_pangu_page_is_rank_style") ?: false
        // Rank style forces one column; otherwise the tab's column_num, defaulting to 2 when
        // absent.
        val columnCount = if (useRankStyleList) 1 else tabEntry.column_num ?: 2
        mEndlessRcv?.setCMEndlessLayoutManager(columnCount)
        mPageScrollerLayout?.addView(mEndlessRcv)

        // Rank style gives 303, a single column gives 3, anything else 1; for example column_num 2
        // without rank style gives 1.
        val adapterType = if (useRankStyleList) 303 else
            if (columnCount == 1) 3
            else 1
        val adapter = RecommendItemAdapter(null, null, toString(), adapterType, false)
        if (tabMetaData!=null) adapter.setMetaData(tabMetaData)
        // Load-more uses the same source as the first fetch, so pages of one list never mix.
        adapter.loadMoreModule.setOnLoadMoreListener {
            if (tabEntry.is_you_may_like == true) {
                mPresenter.getYouMayLike()
            } else {
                mPresenter.getListingItems()
            }
        }
        mEndlessRcv?.adapter = adapter
        mEndlessAdapter = adapter

        if (tabEntry.is_you_may_like == true) {
            mPresenter.getYouMayLike()
            // A RefreshRecommendEvent only raises a flag; the trimming happens later, in
            // onSupportVisible.
            RxBus.default.toFlowable(RefreshRecommendEvent::class.java)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribe {
                    mPresenter.setNeedRefreshYml(true)
                }
                ?.addTo(mCompositeDisposable)
        } else {
            mPresenter.getListingItems()
        }
        // Shows a loading view as the empty state until the first refresh result removes it.
        mEndlessAdapter?.setEmptyView(R.layout.view_common_loading)
    }


    override fun loadMoreAssociatedItems(
        items: MutableList<RecommendItem>?, isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        // Returns early when no tab list exists, as in page mode or after resetPageView.
        val recyclerView = mEndlessRcv ?: return
        val adapter = mEndlessAdapter ?: return

        if (isReFresh) {

            adapter.removeEmptyView()
            (mActivity as? PanguContainerActivity)?.takeIf { it.isFirstLoadItems() }?.apply {
                setFirstLoadItems(false)
                val goodsId = this@PanguFragment.arguments?.getString("intent_goods_item_id")
                if (goodsId != null && items != null) {
                    // A match at index 0, or none (-1), falls through to scrollToPosition(0); a
                    // match at 7 scrolls the outer scroller to its last child, the list, then
                    // smooth-scrolls to item 7.
                    items.indexOfFirst { it.item?.spu_id == goodsId }.takeIf { it > 0 }?.let { targetPos ->
                        this.contentFragment.mPageScrollerLayout?.let { scroller ->
                            scroller.scrollToChild(scroller.getChildAt(scroller.childCount - 1))
                        }
                        recyclerView.smoothScrollToPosition(targetPos)
                    } ?: recyclerView.scrollToPosition(0)
                } else {
                    recyclerView.scrollToPosition(0)
                }
            } ?: recyclerView.scrollToPosition(0)

            // On an empty refresh, a blank Space replaces the loading view so the spinner does not
            // linger.
            if (items.isNullOrEmpty()) adapter.setEmptyView(Space(context))
            adapter.setList(items)

        } else {
            if (!items.isNullOrEmpty()) adapter.addData(items)
        }

        // The load is marked complete first, then optionally ended, so the end state is not
        // overwritten by the complete call.
        adapter.loadMoreModule.loadMoreComplete()

        if (isLoadMoreEnd) adapter.loadMoreModule.loadMoreEnd()
    }


    override fun onDestroyView() {
        // Runs before the scroller reference is dropped so its children can still be removed and
        // element views destroyed.
        resetPageView()
        mPageScrollerLayout = null
        super.onDestroyView()
    }


    override fun onLoadMoreFail() {
        // Puts the load-more footer into its failed state so the user can trigger it again.
        mEndlessAdapter?.loadMoreModule?.loadMoreFail()
    }


    private fun onCreateGapView(): View {
        // Uses a coloured View when containerBgColor is set; otherwise a transparent Space.
        return if (containerBgColor != 0)
            View(context).also { it.setBackgroundColor(containerBgColor) }
        else Space(context)
    }


    override fun onLazyInitView(savedInstanceState: Bundle?) {
    }


    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Element views are paused while the fragment is hidden and resumed in onSupportVisible.
        pgViews.forEach {
            it.pause()
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        // Runs once per flag raised by a RefreshRecommendEvent; it clears the flag, then trims the
        // list below the viewport.
        mPresenter.getNeedRefreshYml().takeIf { it }?.let {
            mPresenter.setNeedRefreshYml(false)
            mEndlessAdapter?.run {

                // Takes the last visible position of the last span; values of 1 or less are
                // ignored, and nothing happens for other layout manager types.
                val lastVisibleItem = (mEndlessRcv?.layoutManager as? StaggeredGridLayoutManager)?.let {
                    val lastVisibleItemArray = IntArray(it.spanCount)
                    it.findLastVisibleItemPositions(lastVisibleItemArray)
                    it.run {
                        lastVisibleItemArray[spanCount - 1]
                    }
                }?.takeIf { it > 1 }

                // With last visible 10 and 40 items, the range holds 25 steps, each removing index
                // 15, leaving items 0 to 14.
                lastVisibleItem?.let { firstRemove ->
                    for (i in firstRemove + 5 until data.size) {
                        removeAt(firstRemove + 5)
                    }
                }
            }
        }
        // Resumes every element view, whether or not trimming happened.
        pgViews.forEach {
            it.resume()
        }
    }

    /**
     * 创建刷新
     */
    private fun createRefreshLayout() {
        // Pull-to-refresh is enabled only when the argument asks for it; a refresh reloads the
        // whole page through the presenter.
        val useRefresh = this@PanguFragment.arguments?.getBoolean("intent_home_item_use_refresh") ?: false
        if (!useRefresh) return
        mSwipeRefreshLayout?.apply {
            setEnableRefresh(true)
            setOnRefreshListener {
                mPresenter.refreshPage()
            }
        }
    }

    private fun initPageView(pgPage: PgPage) {
        // Clears any previous page first, so a refresh never stacks containers twice.
        resetPageView()
        createRefreshLayout()
        pgPage.containers?.let { containers ->
            for (container in containers) {
                onCreateContainer(pgPage.id ?: "", container)
            }
        }
    }

    /**
     * Listeners and the adapter are released before views are removed; the presenter is reset last
     * so no old state survives into the next build.
     */
    private fun resetPageView() {
        mPageScrollerLayout?.clearOnScrollListeners()
        mEndlessAdapter?.onPause()
        mEndlessAdapter?.onDestroy()
        pgViews.forEach {
            it.destroy()
        }
        pgViews.clear()
        isFirstContainer = true
        mEndlessRcv?.adapter = null
        mEndlessAdapter = null
        mEndlessRcv = null
        mPageScrollerLayout?.removeAllViews()
        mPresenter.reset()
    }

    private fun onCreateContainer(page_id: String, container: PgContainer) {
        val containerView = MyConsecutiveScrollerLayout(mContext)
        when (container.id) {
            "FREE_SHIPPING" -> {
                // The gap goes inside this container, unlike the default branch, which adds it to
                // the outer scroller.
                if (isFirstContainer) isFirstContainer = false
                else containerView.addView(onCreateGapView(), -1, defaultSpace)

                val freeShippingView = PgFreeShippingView(this)
                // page_id and the other ids are recorded only if the new element already carries a
                // metadata map.
                val element = PgElement("", "FREE_SHIPPING")
                element.metadatas?.let {
                    it["page_id"] = page_id
                    it["container_id"] = container.id
                    it["element_id"] = element.id
                }
                freeShippingView.create(containerView, element)
                pgViews.add(freeShippingView)
                mPageScrollerLayout?.addView(containerView)
            }
            "CART" -> {
                // The cart view comes from a routed service; CART and LOGISTIC containers get no
                // gap and do not clear isFirstContainer.
                val cartService = RouterUtils.getInstance().navigation(CartInfoService::class.java)
                cartService.createElementSlideCartView(containerView)
                mPageScrollerLayout?.addView(containerView)
            }
            "LOGISTIC" -> {
                PgLogisticsView.create(containerView)
                mPageScrollerLayout?.addView(containerView)
            }
            else -> {
                container.element?.let {
                    if (isFirstContainer) isFirstContainer = false
                    else if (it.type != "TAB") mPageScrollerLayout?.addView(onCreateGapView(), -1, defaultSpace)
                    // A missing map is created so page_id and container_id are always recorded;
                    // onCreateElement then adds element_id.
                    if (it.metadatas == null) it.metadatas = hashMapOf()
                    it.metadatas?.let { map ->
                        map["page_id"] = page_id
                        map["container_id"] = container.id
                    }
                    onCreateElement(containerView, it)
                    // Read after the element is built, so any params it set on the container are
                    // kept; otherwise MATCH_PARENT width and WRAP_CONTENT height.
                    val containerLp = containerView.layoutParams
                    mPageScrollerLayout?.addView(
                        containerView,
                        if (containerLp == null) ConsecutiveScrollerLayout.LayoutParams(-1, -2)
                        else containerLp
                    )
                }
            }
        }
        // Applied after the element is built, so a SEARCH_BAR_AD element colours its own container
        // as well.
        if (containerBgColor != 0) containerView.setBackgroundColor(containerBgColor)
    }


    private fun onCreateElement(container: MyConsecutiveScrollerLayout, element: PgElement) {

        element.metadatas?.let {
            it["element_id"] = element.id
        }

        val elementView = when (element.type) {
            "COUPON" -> PgCouponsView(mActivity)
            "SEARCH_BAR_AD" -> {
                // Clears the scroller background and sets the container colour used for later gaps
                // and containers.
                mPageScrollerLayout?.background = null
                containerBgColor = ContextCompat.getColor(mContext,R.color.cm_p4_ff)
                var aboutFragment: Fragment? = parentFragment
                // Walks up the parent fragments to the nearest HomePageV2Fragment; if there is
                // none, no interaction is registered.
                while (aboutFragment != null) {
                    if (aboutFragment !is HomePageV2Fragment)
                        aboutFragment = aboutFragment.parentFragment
                    else {
                        aboutFragment.setHomePageScrollInteraction(this,
                            container,
                            (ScreenUtils.getScreenWidth(mContext)
                                .toInt() / ((element.search_bar_ad?.ratio ?: 1.89))).toInt()
                        )
                        break
                    }
                }
                PgSearchBarAdView(mActivity)
            }
            "SINGLE_IMAGE" -> SingleImageView(mActivity)
            "MULTI_IMAGES" -> MultiImagesView(mActivity)
            "BANNER" -> PgBannerView(mActivity)
            "SLIDABLE_IMAGE" -> SlidableImagesView(this)
            "FLASHSALE" -> PgFlashSaleView(this)
            "TAB" -> PgTabView(this, arguments?.getString("intent_top_ids"))
            "IMAGE_PRODUCTS" -> ImageProductView(this)
            else -> {
                // Unknown types create no view, but the default branch still adds the empty
                // container.
                null
            }
        }

        // create fills the container before the view is tracked, so pause, resume and destroy
        // reach it afterwards.
        elementView?.let {
            it.create(container, element)
            pgViews.add(it)
        }
    }


    override fun setupFragmentComponent(appComponent: AppComponent) {
        // Builds the dependency graph with a module bound to this fragment and injects into it.
        DaggerPanguComponent
            .builder()
            .appComponent(appComponent)
            .panguModule(PanguModule(this))
            .build()
            .inject(this)
    }

    override fun showPgPage(pgPage: PgPage) {
        // Records the page id in the page extras, as the JSON path does through
        // setPageDurationExtra.
        getPageExtra()?.put("id", pgPage.id ?: "")
        mPageScrollerLayout?.findViewById<View?>(R.id.load_more_loading_view)?.visibility = View.GONE
        initPageView(pgPage)
        (mActivity as? PanguContainerActivity)?.setPageAttr(pgPage)
    }

    override fun showPgPageFail() {
        // Only inside PanguContainerActivity does a failure show an error and close the activity;
        // elsewhere nothing happens.
        if (mActivity is PanguContainerActivity) {
            showError(R.string.promotion_error)
            mActivity.finish()
        }
    }

    override fun getLayoutId(): Int {
        // Layout that must provide scroller_pangu and may provide load_more_loading_view.
        return R.layout.goods_fragment_pangu_item
    }
}
