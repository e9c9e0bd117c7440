package lib.component.goods.page.item

import android.os.SystemClock
import android.view.View
import android.widget.ImageView

import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route
import com.gyf.immersionbar.ImmersionBar

import lib.base.business.base.BusinessActivity
import lib.base.business.base.widget.DisableScrollingRecyclerView
import lib.base.business.base.widget.PagerSnapTopHelper
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.NextRankingItemsResp
import lib.common.datasource.entity.news.item.RankingItem
import lib.component.goods.R
import lib.component.goods.api.GoodsService
import lib.component.goods.page.item.adapter.RankingListAdapter

import org.json.JSONObject

import io.reactivex.Flowable

@Route(path = "/goods/ranking_list")
class RankingListActivity : BusinessActivity(), View.OnClickListener {

    /**
     * List and item ids come from the launching intent and are sent with every page request; they
     * default to empty strings when the extras are absent.
     */
    private var curListId: String = ""
    private var curItemId: String = ""
    /**
     * Page to request next. It starts at 1, which marks the first load, and after each response it
     * takes the server's next_page, or -1 when none is given.
     */
    private var nextPage: Int = 1

    private var mAdapter: RankingListAdapter? = null

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_ranking_list
    }

    override fun useLoadSir(): Boolean {
        return true
    }

    override fun initData() {
        curItemId = intent.getStringExtra("intent_goods_item_id") ?: ""
        curListId = intent.getStringExtra("intent_goods_list_id") ?: ""
        // The ids are attached as extra data for the page-duration record.
        setPageDurationExtra(JSONObject().apply {
            put("item_id", curItemId)
            put("list_id", curListId)
        })
        findViewById<ImageView>(R.id.btn_toolbar_search).setSingleClickListener {
            RouterUtils.getInstance().build("/groupcategory/category")
                .withBoolean("intent_is_show_hot_search", true).navigation()
        }

        // Snap helper that settles the list on item boundaries as it scrolls.
        PagerSnapTopHelper().attachToRecyclerView(findViewById(R.id.rcv_ranking_list))

        mAdapter = RankingListAdapter().apply {
            // Tags adapter items with the ranking_feed source and the two ids joined by a
            // semicolon.
            setPageSource("ranking_feed", "$curListId;$curItemId")
        }
        // Each load-more request from the adapter fetches the page held in nextPage.
        mAdapter?.loadMoreModule?.setOnLoadMoreListener {
            nextRankingItems()
        }
        findViewById<DisableScrollingRecyclerView>(R.id.rcv_ranking_list).apply {
            adapter = mAdapter
        }
        // A loading view stands in as the empty view until the first page arrives.
        mAdapter?.setEmptyView(R.layout.view_common_loading)
        nextRankingItems()
    }

    override fun registerTarget(): Any {
        return findViewById<DisableScrollingRecyclerView>(R.id.rcv_ranking_list)
    }

    override fun setStatusBar() {
        val statusBar = ImmersionBar.with(this, false)
        // ImmersionBar uses this placeholder view as the title bar so the header sits clear of the
        // status bar.
        findViewById<View>(R.id.status_ranking_list)?.apply {
            statusBar.titleBar(this)
        }
        statusBar.statusBarDarkFont(true)
        statusBar.navigationBarColor(R.color.colorBackground)
        statusBar.navigationBarDarkIcon(true)
        statusBar.init()
    }

    override fun onClick(v: View?) {
    }

    private fun nextRankingItems() {
        next(curListId, curItemId, nextPage)?.compose(RxUtil.rxSchedulerHelper())?.let {
            it.subscribeWith(object : CommonSubscriber<NextRankingItemsResp>(mContext) {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    // A failure is shown as a full page error only on the first load; later pages
                    // fail only in the load-more footer.
                    if (nextPage == 1) {
                        showPageError()
                    }
                    onLoadMoreFail()
                }

                override fun onNext(nextRankingItemsResp: NextRankingItemsResp) {
                    // On the first page the title is taken from the first item's list_name.
                    if (nextPage == 1) {
                        nextRankingItemsResp.items?.firstOrNull()?.let {
                            mBarTitle?.text = it.list_name
                        }
                        showPageContent()
                    }
                    // The refresh and end flags are computed before nextPage is overwritten. For
                    // example, a first response with next_page 2 replaces the list, leaves loading
                    // open and sets nextPage to 2.
                    loadMoreAssociatedItems(
                        nextRankingItemsResp.items,
                        nextPage == 1,
                        (nextRankingItemsResp.next_page?.toInt() ?: -1) == -1
                    )
                    nextPage = nextRankingItemsResp.next_page?.toInt() ?: -1
                }
            })?.let {
                it.addTo(mCompositeDisposable)
            }
        }
    }

    fun loadMoreAssociatedItems(
        items: List<RankingItem>?, isReFresh: Boolean, isLoadMoreEnd: Boolean
    ) {
        // On refresh the list is replaced even when items is null or empty, but it scrolls back to
        // the top only when items exist.
        if (isReFresh) {
            findViewById<RecyclerView>(R.id.rcv_ranking_list)?.apply {
                items?.takeIf { it.isNotEmpty() }?.apply {
                    scrollToPosition(0)
                }
            }
            mAdapter?.setList(items)
        } else {
            // When appending, a null or empty page adds nothing.
            items?.takeIf { it.isNotEmpty() }?.let {
                mAdapter?.addData(it)
            }
        }
        // The load-more state is completed before it may be ended, so the footer ends either way.
        mAdapter?.loadMoreModule?.loadMoreComplete()
        if (isLoadMoreEnd) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    /**
     * 获取下页商品
     */
    private fun next(
        listId: String, itemId: String, page: Int?, failCount: Long = 0
    ): Flowable<NextRankingItemsResp>? {
        // A response marked is_api_fail carries the current nextPage. The check below turns any
        // response with that mark into an error.
        return BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(GoodsService::class.java)?.nextRankingItems(
            listId, itemId, page
        )?.onErrorReturnItem(NextRankingItemsResp(next_page = nextPage, is_api_fail = true))?.compose { flow ->
            flow.flatMap {
                // failCount grows by one for each empty page skipped, so the first request waits 0
                // ms, the next 1000 ms, then 2000 ms.
                SystemClock.sleep(failCount * 1000)

                if (it.is_api_fail == true) {
                    // A failed response ends the request with an error for the subscriber.
                    return@flatMap Flowable.error<NextRankingItemsResp>(IllegalStateException("nextRankingItems failed"))
                }
                // A page without items is skipped by loading the following one
                it.next_page?.takeIf { nextPageNumber ->
                    nextPageNumber.toInt() != -1 && it.items.isNullOrEmpty()
                }?.let { nextPageNumber ->
                    next(listId, itemId, nextPageNumber.toInt(), failCount + 1)?.let { nextFlow ->
                        return@flatMap nextFlow
                    }
                }
                return@flatMap Flowable.just(it)
            }
        }
    }

    fun onLoadMoreFail() {
        // Shows the adapter's load-more failure state.
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

    /**
     * Retry repeats the request for the current nextPage.
     */
    override fun onPageRetry(view: View?) = nextRankingItems()

}
