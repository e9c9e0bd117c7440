/*
 * Shows an endlessly paged shop list of recommended items for one post, optionally pinned by a set
 * of top item ids from the launching intent. initData fixes the post id and top ids, sets up the
 * bar and adapter, and requests the first page. Further pages come from the adapter's load-more
 * listener calling getInstaItemLanding. Each response passes through loadMoreAssociatedItems, and
 * its scroll_id becomes the cursor for the next request.
 */
package lib.component.goods.page.item

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.widget.ShoppingCartButton
import lib.base.business.utils.item.ListingApiHelper
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R
import org.json.JSONObject

//帖子商品落地页
@Route(path = "/goods/post_item")
class PostItemLandingActivity : BusinessActivity(), View.OnClickListener {
    private var mAdapter: RecommendItemAdapter? = null
    private val listingApiHelper: ListingApiHelper = ListingApiHelper()

    private var curPostId = ""
    private var curScrollId = ""
    /**
     * Built by splitting intent_top_ids on underscores, so "a_b" becomes ["a", "b"]; null when the
     * extra is absent. Sent unchanged with every page request.
     */
    private var curTopIds: List<String>? = null

    /**
     * Requests one page using the post id, current cursor and top ids; if the helper returns null,
     * no request is made.
     */
    fun getInstaItemLanding() {
        listingApiHelper.getInstaItemLanding(
            curPostId,
            curScrollId,
            curTopIds
        )
            ?.compose(RxUtil.rxSchedulerHelper())?.let {
                it.subscribeWith(object : CommonSubscriber<RecommendItemResult>(mContext) {
                    override fun onNext(detail: RecommendItemResult) {
                        loadMoreAssociatedItems(
                            detail.blocks,
                            detail.is_refresh,
                            detail.is_load_more_end
                        )
                        // Saved after the rows are applied; a missing scroll_id resets the cursor
                        // to empty.
                        curScrollId = detail.scroll_id ?: ""
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Lets the load-more footer show failure rather than spinning forever.
                        onLoadMoreFail()
                    }
                })
            }?.let {
                it.addTo(mCompositeDisposable)
            }
    }

    override fun getLayoutId(): Int {
        return R.layout.goods_activity_item_landing
    }

    override fun initData() {
        curPostId = intent?.getStringExtra("insta_post_id") ?: ""
        curTopIds = intent?.getStringExtra("intent_top_ids")?.split("_")

        val extra = JSONObject()
        extra.put("id", curPostId)
        setPageDurationExtra(extra)

        // The title is fixed text here, unlike the item landing page, which leaves it unset.
        mBarTitle?.text = "Shopfront"
        mBarTitle?.setVisibility(View.VISIBLE)

        mBarRightLayout?.addView(ShoppingCartButton(mContext))

        mAdapter = RecommendItemAdapter()
        mAdapter?.setPageSource(
            "post_item_landing",
            curPostId
        )

        // Scrolling to the end of the list triggers the next page through this listener.
        mAdapter?.loadMoreModule?.let {
            it.setOnLoadMoreListener {
                getInstaItemLanding()
            }
        }

        findViewById<RecyclerView>(R.id.rcv_goods_landing).let {
            it.setCMEndlessLayoutManager()
            it.adapter = mAdapter
        }

        // The loading layout stays visible until the first page fills the list.
        mAdapter?.setEmptyView(lib.component.goods.R.layout.view_common_loading)

        getInstaItemLanding()
    }

    /**
     * A refresh replaces all rows with items (scrolling to the top only when items is non-empty);
     * otherwise only a non-empty page is appended. Load-more is then completed, and ended if
     * is_load_more_end was set, so no further requests fire.
     */
    fun loadMoreAssociatedItems(
        items: MutableList<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        if (isReFresh) {
            findViewById<RecyclerView>(R.id.rcv_goods_landing)?.let {
                if (items?.isNotEmpty() == true) {
                    it.scrollToPosition(0)
                }
            }
            mAdapter?.setList(items)
        } else {
            if (items?.isNotEmpty() == true) {
                mAdapter?.addData(items)
            }
        }

        mAdapter?.loadMoreModule?.loadMoreComplete()

        if (isLoadMoreEnd) {
            mAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onClick(v: View?) {

    }

    fun onLoadMoreFail() {
        mAdapter?.loadMoreModule?.loadMoreFail()
    }

}
