/*
 * Shows an endlessly loading grid of recommended items. initData sizes the top bar, wires the
 * adapter and pull-to-refresh, subscribes to RefreshRecommendEvent and fires the first request.
 * Each getYouMayLike call sends curScrollId as a paging cursor and stores the returned scroll_id,
 * so load-more continues from the last page received, while pull-to-refresh clears the cursor to
 * start over. Results go to loadMoreAssociatedItems, which replaces or appends rows. The refresh
 * event only sets needRefreshYml; the list is trimmed later, when onSupportVisible runs.
 */
package lib.component.goods.page.base

import androidx.recyclerview.widget.StaggeredGridLayoutManager
import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar
import kotlinx.android.synthetic.main.goods_fragment_explore.*
import lib.base.business.base.BusinessFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.bus.RefreshRecommendEvent
import lib.base.business.utils.item.ListingApiHelper
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.base.CommonSubscriber
import lib.base.common.bus.RxBus
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R

@Route(path = "/groupexplore/explore")
class ExploreFragment : BusinessFragment() {
    private var needRefreshYml: Boolean = false
    private var mEndlessAdapter: RecommendItemAdapter? = null

    private val listingApiHelper = ListingApiHelper()
    private var curScrollId: String = ""

    override fun initData() {

        // The top view is sized to the status bar height plus toolbar_height, so it spans both.
        top_explore?.layoutParams?.height =
            ImmersionBar.getStatusBarHeight(this) + resources.getDimensionPixelSize(
                R.dimen.toolbar_height
            )

        val adapter = RecommendItemAdapter(tag = this.toString())
        adapter.setPageSource("explore")

        // Load-more sends the current curScrollId, so it asks for the page after the last one
        // stored.
        adapter.loadMoreModule.setOnLoadMoreListener {
            getYouMayLike()
        }

        rcv_explore?.adapter = adapter
        mEndlessAdapter = adapter

        rcv_explore?.setCMEndlessLayoutManager()

        RxBus.default.toFlowable(RefreshRecommendEvent::class.java)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe {
                needRefreshYml = true
            }
            ?.addTo(mCompositeDisposable)

        // The loading layout stays as the empty view until a refresh result removes it in
        // loadMoreAssociatedItems.
        mEndlessAdapter?.setEmptyView(R.layout.view_common_loading)
        setSwipeRefreshLayout(refresh_explore)?.setOnRefreshListener {
            // An empty cursor makes the next request start again from the first page.
            curScrollId = ""
            getYouMayLike()
        }
        getYouMayLike()
    }


    private fun getYouMayLike() {
        listingApiHelper.getYouMayLikeRecommend(
            position = DisplayScenarioType.DST_YML_Homepage,
            scrollId = curScrollId
        )
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(this) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    LogUtils.log("pangu getYouMayLike fail")
                    // The cursor is left unchanged here, so a retried load-more asks for the same
                    // page again.
                    onLoadMoreFail()
                }

                override fun onNext(detail: RecommendItemResult) {
                    loadMoreAssociatedItems(detail.blocks, detail.is_refresh, detail.is_load_more_end)
                    // The cursor is updated only after the items are applied; a null scroll_id
                    // becomes an empty string, the same cursor a fresh start uses.
                    curScrollId = detail.scroll_id.orEmpty()
                }

                override fun onComplete() {
                    hideLoading()
                }
            })
            .addTo(mCompositeDisposable)
    }

    fun loadMoreAssociatedItems(
        items: List<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        val recyclerView = rcv_explore ?: return
        val endlessAdapter = mEndlessAdapter ?: return

        // The response's is_refresh flag, not the pull gesture, decides whether the list is
        // replaced or appended to.
        when (isReFresh) {
            true -> {
                endlessAdapter.removeEmptyView()
                recyclerView.scrollToPosition(0)
                // An empty refresh result puts a blank Space as the empty view, so the loading
                // layout is not shown again.
                if (items.isNullOrEmpty()) {
                    endlessAdapter.setEmptyView(
                        android.widget.Space(
                            context
                        )
                    )
                }
                endlessAdapter.setList(items)
            }
            else -> {
                if (!items.isNullOrEmpty()) {
                    endlessAdapter.addData(items)
                }
            }
        }

        // Every result first closes the pending load-more; loadMoreEnd then follows only when the
        // response says no pages remain.
        endlessAdapter.loadMoreModule.loadMoreComplete()

        if (isLoadMoreEnd) {
            endlessAdapter.loadMoreModule.loadMoreEnd()
        }
    }


    override fun onSupportVisible() {
        super.onSupportVisible()
        if (needRefreshYml) {
            needRefreshYml = false

            mEndlessAdapter?.apply {
                val adapter = this
                val size =
                    (rcv_explore?.layoutManager as? StaggeredGridLayoutManager)?.let {
                        it.findLastVisibleItemPositions(IntArray(it.spanCount)).let { is_last ->
                            when {
                                // Only the last span's last visible position is used, and trimming
                                // is skipped when it is 0, 1 or -1. For example, with spanCount 2
                                // and positions [7, 8], index is 8.
                                is_last[it.spanCount - 1] > 1 -> {
                                    is_last[it.spanCount - 1]
                                }
                                else -> {
                                    null
                                }
                            }
                        }
                    }
                // Drop everything more than five items past the last visible one
                size?.let { index ->
                    for (i in index + 5 until adapter.data.size) {
                        // Each removal shifts the next item into slot index + 5, so that slot is
                        // removed once per surplus item. For example, with 20 items and index 8,
                        // it runs 7 times and leaves 13 items.
                        adapter.removeAt(index + 5)
                    }
                }
            }
        }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_fragment_explore
    }

    fun onLoadMoreFail() {
        mEndlessAdapter?.loadMoreModule?.loadMoreFail()
    }
}
