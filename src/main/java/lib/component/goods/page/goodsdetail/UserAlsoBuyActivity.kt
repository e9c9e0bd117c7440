/*
 * Shows a paged list of recommended items for one product, in "buy together" or "buy also buy"
 * mode chosen by an intent flag. initData reads the item id and mode, sets the title and the
 * adapter's page source, and loads the first page. The adapter's load-more listener calls the same
 * getBuyMore, which picks the ListingApiHelper call by mode and passes the cursor curScrollId.
 * Each result goes to loadMoreAssociatedItems, which replaces or appends rows depending on the
 * result's refresh flag, and then the cursor moves forward.
 */
package lib.component.goods.page.goodsdetail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.item.ListingApiHelper
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.IView
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R

@Route(path = "/goods/alsobuy")
class UserAlsoBuyActivity : BusinessActivity(), View.OnClickListener {

    override fun getLayoutId(): Int = R.layout.goods_activity_user_also_buy

    /**
     * 页面参数
     */
    private var isBuyTogether = false
    private val mAdapter = RecommendItemAdapter()

    /**
     * 当前页游标
     */
    private var curScrollId = ""
    /**
     * Set once in initData and reused for every page request.
     */
    private var curItemId = ""
    private val listHelper = ListingApiHelper()


    override fun initData() {
        val itemId = intent.getStringExtra("intent_goods_item_id")
        // A null or empty id returns before the title, adapter and list are set up, so nothing
        // loads, although the screen stays open.
        if (itemId.isNullOrEmpty()) {
            return
        }
        curItemId = itemId
        isBuyTogether = intent.getBooleanExtra("intent_is_buy_together", false)

        mBarTitle?.text = if (isBuyTogether) {
            getString(R.string.buy_together)
        } else {
            getString(R.string.dp_page_deploy_element1)
        }
        mBarTitle?.visibility = View.VISIBLE

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getBuyMore()
        }
        // The page source tag depends on the mode and is paired with the item id.
        mAdapter.setPageSource(
            if (isBuyTogether) "dp_buy_together" else "dp_buyalsobuy",
            itemId
        )
        findViewById<RecyclerView>(R.id.rcv_goods_user_buy)
            .setCMEndlessLayoutManager()
        findViewById<RecyclerView>(R.id.rcv_goods_user_buy)
            .adapter = mAdapter
        // The first request goes out with curScrollId still empty.
        getBuyMore()
    }

    /**
     * 数据加载和加载更多的逻辑都是一样的
     */
    private fun getBuyMore() {
        // Both helper calls take the same item id and cursor; only the mode flag decides which
        // list is fetched.
        val item = if (isBuyTogether) {
            listHelper.getBuyTogetherList(curItemId, curScrollId)
        } else {
            listHelper.getBuyAlsoBuy(curItemId, curScrollId)
        }
        // If the helper returns null, the safe calls skip the request and no rows or load-more
        // state change.
        item?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(this@UserAlsoBuyActivity as IView) {
                override fun onNext(result: RecommendItemResult) {
                    loadMoreAssociatedItems(
                        items = result.blocks,
                        isReFresh = result.is_refresh,
                        isLoadMoreEnd = result.is_load_more_end
                    )
                    // The cursor moves only after the items are applied. A null scroll_id becomes
                    // the empty string, the same value the first request used.
                    curScrollId = result.scroll_id.orEmpty()
                }

                override fun onError(e: Throwable) {
                    // A failure only marks load-more as failed; the list and cursor stay
                    // unchanged, so a retry asks for the same page again.
                    onLoadMoreFail()
                }
            })?.addTo(mCompositeDisposable)
    }

    /**
     * 加载更多
     */
    fun loadMoreAssociatedItems(
        items: List<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        // A refresh replaces the whole list. It scrolls to the top only when items is non-empty,
        // so a refresh with no items keeps the current position while setList clears the rows.
        if (isReFresh) {
            findViewById<RecyclerView>(R.id.rcv_goods_user_buy)
                ?.apply {
                    items
                        ?.takeUnless { it.isEmpty() }
                        ?.also {
                            // 只有在第一页数据成功的时候才滚动到首页
                            this.scrollToPosition(0)
                        }
                }
            mAdapter.setList(items)
        } else {
            // Without a refresh, the items are appended; a null or empty list appends nothing.
            items
                ?.takeUnless { it.isEmpty() }
                ?.also { mAdapter.addData(it) }
        }
        // loadMoreComplete always runs first; loadMoreEnd then follows only when the server
        // reports no more pages, which stops further load-more calls.
        mAdapter.loadMoreModule.loadMoreComplete()
        if (isLoadMoreEnd) {
            mAdapter.loadMoreModule.loadMoreEnd()
        }
    }

    fun onLoadMoreFail() {
        mAdapter.loadMoreModule.loadMoreFail()
    }

    override fun onClick(v: View?) {
    }
}
