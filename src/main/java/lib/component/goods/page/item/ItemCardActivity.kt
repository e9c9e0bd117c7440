/*
 * Shows recommended items as full-page cards in a snapping RecyclerView and loads them page by
 * page. initData picks the source from the intent: a non-blank list id selects the topic-list
 * request, otherwise the item id feeds the you-may-like request. getFeedItems runs that request
 * and passes each result to loadMoreAssociatedItems, which replaces or extends the adapter's list.
 * curScrollId is shared by every request: while it is blank a response counts as the first page,
 * and afterwards it carries the cursor for the next load.
 */
package lib.component.goods.page.item

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import kotlinx.android.synthetic.main.goods_activity_item_card.*

import lib.base.business.base.BusinessActivity
import lib.base.business.base.widget.PagerSnapTopHelper
import lib.base.business.bus.RefreshRecommendEvent
import lib.base.business.utils.ShareUtils
import lib.base.business.utils.item.ListingApiHelper
import lib.base.business.utils.pagename.PageUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.bus.RxBus
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.base.common.utils.RxUtil
import lib.base.common.utils.SPUtils
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R
import lib.component.goods.page.item.adapter.ItemCardAdapter

import org.json.JSONObject

@Route(path = "/goods/card")
class ItemCardActivity : BusinessActivity(), View.OnClickListener {

    /**
     * Read from "intent_top_ids", may be null, and is passed unchanged to both kinds of request.
     */
    private var curTopIds: String? = null
    private var isTopicList = false//判断当前是不是从Topic list 入口跳转的
    private var mAdapter: ItemCardAdapter? = null

    private val listingApiHelper = ListingApiHelper()
    private var curListId = ""
    private var curItemId = ""
    /**
     * Blank until a response arrives, then holds the server's scroll_id, or empty if it sent none.
     */
    private var curScrollId = ""

    companion object {
        /**
         * The stored boolean defaults to true, so the tip overlay keeps showing until
         * showFirstTips writes false.
         */
        const val SP_FIRST_OPEN_ITEM_CARD = "sp_firs_open_item_card"
    }

    private fun getFeedItems() {
        val recommendObservable = if (isTopicList) {
            listingApiHelper.getTopicListItems(curListId, curScrollId, curTopIds)//TopicList入口请求
        } else {
            listingApiHelper.getYouMayLikeRecommend(//请求上拉推荐
                DisplayScenarioType.DST_YML_CardFeed,
                curScrollId, curItemId, curTopIds
            )
        }
        // If the helper returns null, nothing is subscribed and no callback runs; the subscription
        // joins mCompositeDisposable so it is disposed with the activity's others.
        recommendObservable?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(mContext) {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // Only a first-page failure swaps the screen for the error page. Every failure
                    // also marks the load-more footer as failed.
                    if (curScrollId.isBlank()) {
                        showPageError()
                    }
                    onLoadMoreFail()
                }

                override fun onNext(t: RecommendItemResult) {
                    // For the first page, the content is shown, the one-time tip may appear and a
                    // RefreshRecommendEvent is posted.
                    if (curScrollId.isBlank()) {
                        showPageContent()
                        showFirstTips()
                        RxBus.getDefault().post(RefreshRecommendEvent())//请求到通知刷新推荐
                    }
                    loadMoreAssociatedItems(t.blocks, t.is_refresh, t.is_load_more_end)
                    // Saved after the list update and sent with the next getFeedItems call.
                    curScrollId = t.scroll_id.orEmpty()//获取下次加载更多的ID
                }
            })?.addTo(mCompositeDisposable)
    }

    private fun showFirstTips() {
        val isFirstOpen =
            SPUtils.getInstance().getBoolean(SP_FIRST_OPEN_ITEM_CARD, true)
        // The adapter gets the flag before it is cleared below, so on a first visit it receives
        // true.
        mAdapter?.setFirstOpenCardFeed(isFirstOpen)
        if (!isFirstOpen) return
        val tipView =
            LayoutInflater.from(this).inflate(R.layout.goods_view_item_card_first_tips, null)
        // Returns false, so the listener does not consume the touch that dismisses the overlay.
        tipView.setOnTouchListener { _, _ ->
            try {
                if ((root_item_card as ViewGroup).indexOfChild(tipView) != -1) {
                    root_item_card.removeView(tipView)
                }
            } catch (e: Throwable) {
            }
            false
        }

        root_item_card.addView(tipView, FrameLayout.LayoutParams.MATCH_PARENT, FrameLayout.LayoutParams.MATCH_PARENT)

        // Whichever comes first, a touch or this 2000 ms timer, removes the overlay, and the
        // indexOfChild check stops the other from removing it again.
        tipView.postDelayed({
            try {
                if ((root_item_card as ViewGroup).indexOfChild(tipView) != -1) {
                    root_item_card.removeView(tipView)
                }
            } catch (e: Throwable) {
            }
        }, 2000)

        // Written right after the overlay is shown, so it appears on one visit only.
        SPUtils.getInstance().putBoolean(SP_FIRST_OPEN_ITEM_CARD, false)
    }

    override fun initData() {
        //Topic列表用list_id，其他入口用item_id
        intent?.getStringExtra("intent_goods_list_id")?.takeIf { it.isNotBlank() }?.let {
            isTopicList = true //当传递了List_id，就知道是Topic过来的
            curListId = it
            mPage = PageUtils.PAGE_TOPIC_LIST
            setPageDurationExtra(JSONObject().apply { put("id", curListId) })
        } ?: let {
            curItemId = intent?.getStringExtra("intent_goods_item_id").orEmpty()
            setPageDurationExtra(JSONObject().apply { put("id", curItemId) })
        }
        curTopIds = intent?.getStringExtra("intent_top_ids")
        btn_toolbar_search.setSingleClickListener {
            RouterUtils.getInstance().build("/groupcategory/category")
                .withBoolean("intent_is_show_hot_search", true).navigation()
        }
        btn_toolbar_share.setSingleClickListener {
            mAdapter?.getCurrentItem()?.spu_id?.let { spu_id ->
                ShareUtils.toShare(this, spu_id)
            }
        }
        PagerSnapTopHelper().attachToRecyclerView(rcv_item_card)
        // The adapter and its load-more listener are set up before the first getFeedItems call,
        // and the loading layout serves as the empty view until data arrives.
        mAdapter = ItemCardAdapter(0, -1)
        if (isTopicList) {
            mAdapter?.setPageSource("topic_list", curListId)//topic
        } else {
            mAdapter?.setPageSource("card_feed", curItemId)//ItemId
        }
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            getFeedItems()
        }

        rcv_item_card.adapter = mAdapter
        mAdapter?.setEmptyView(R.layout.view_common_loading)
        getFeedItems()
    }

    fun loadMoreAssociatedItems(
        items: List<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        // A refresh replaces the whole list even when items is null or empty. It scrolls to the
        // top only when the new page has items, so a refresh with 0 items clears the list without
        // scrolling.
        if (isReFresh) {//重新刷新
            val onePageData = items?.takeIf {
                it.isNotEmpty()
            }
            rcv_item_card?.let {
                if (onePageData != null) {
                    //滚动到顶部
                    it.scrollToPosition(0)
                }
            }
            mAdapter?.setList(items)
        } else {
            // When appending, a null or empty page adds nothing.
            items?.takeIf {
                it.isNotEmpty()
            }?.let {
                mAdapter?.addData(it)
            }
        }
        // Each result completes the pending load, and loadMoreEnd then stops further load-more
        // calls once the server reports the last page.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (isLoadMoreEnd) {//加载更多完成
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun useLoadSir(): Boolean = true

    override fun setStatusBar() {
        val statusBar = ImmersionBar.with(this, false)
        findViewById<View>(R.id.status_item_card)?.let {
            statusBar.titleBar(it)
        }
        statusBar.statusBarDarkFont(true)
        statusBar.navigationBarColor(R.color.colorBackground)
        statusBar.navigationBarDarkIcon(true)
        statusBar.init()
    }

    override fun getLayoutId(): Int = R.layout.goods_activity_item_card

    /**
     * After a first-page failure curScrollId is still blank, so the retry is handled as a first
     * page again.
     */
    override fun onPageRetry(v: View?) {
        getFeedItems()
    }

    fun onLoadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

    override fun registerTarget(): Any = rcv_item_card

    override fun onClick(v: View?) {

    }
}
