/*
 * Shows an endlessly paged list of recommended items tied to one item id read from the launching
 * intent. initData sets up the title bar, adapter and list, then fires the first request; each
 * later page comes from the adapter's load-more listener calling getTopItemYouMayLike again. Every
 * response goes through loadMoreAssociatedItems, which replaces or appends rows and updates the
 * load-more state. The returned scroll_id is kept in curScrollId, so each request continues from
 * where the previous page stopped.
 */
package lib.component.goods.page.item

import android.view.View
import androidx.core.content.ContextCompat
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
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable

//商品主页-> 带Like
@Route(path = "/goods/landing")
class ItemLandingActivity : BusinessActivity(), View.OnClickListener {

    private var mEndlessAdapter: RecommendItemAdapter? = null
    private val listingApiHelper: ListingApiHelper = ListingApiHelper()
    private var ymlDisposable: CompositeDisposable = CompositeDisposable()

    private var curItemId = ""
    /**
     * Paging cursor: empty for the first request, then overwritten after each successful response
     * so the next load-more call asks for the following page.
     */
    private var curScrollId = ""

    /**
     * Requests one page with the current item id and cursor; the safe-call chain means a null
     * observable from the helper makes no request at all.
     */
    fun getTopItemYouMayLike() {
        listingApiHelper.getTopItemYouMayLike(
            curItemId,
            curScrollId
        )
            ?.compose(RxUtil.rxSchedulerHelper())?.let {
                it.subscribeWith(object : CommonSubscriber<RecommendItemResult>(mContext) {
                    override fun onNext(detail: RecommendItemResult) {
                        loadMoreAssociatedItems(
                            detail.blocks,
                            detail.is_refresh,
                            detail.is_load_more_end
                        )
                        // The cursor is updated only after the rows are applied; a missing
                        // scroll_id resets it to empty.
                        curScrollId = detail.scroll_id ?: ""
                    }

                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        // Puts the adapter's load-more footer into its failed state instead of
                        // leaving it loading.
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
        // A missing extra leaves the id empty, and the requests are still sent with it.
        curItemId = intent.getStringExtra("intent_goods_item_id") ?: ""
        val extra = JSONObject()
        extra.put("id", curItemId)
        setPageDurationExtra(extra)

        mBarTitle?.setVisibility(View.VISIBLE)

        mBarRight?.setVisibility(View.VISIBLE)
        mBarRight?.setImageDrawable(
            ContextCompat.getDrawable(
                mContext, lib.component.goods.R.mipmap.icon_search
            )
        )

        // The search icon opens the category page with hot searches shown.
        mBarRight?.setSingleClickListener { click ->
            RouterUtils.getInstance().build("/groupcategory/category")
                .withBoolean("intent_is_show_hot_search", true).navigation()
        }

        mBarRightLayout?.addView(ShoppingCartButton(mContext))

        mEndlessAdapter = RecommendItemAdapter()
        mEndlessAdapter?.setPageSource("item_landing", curItemId)
        // The listener is registered before the adapter is attached, so reaching the list's end
        // asks for the next page.
        mEndlessAdapter?.loadMoreModule?.let {
            it.setOnLoadMoreListener {
                getTopItemYouMayLike()
            }
        }

        findViewById<RecyclerView>(R.id.rcv_goods_landing).let {
            it.setCMEndlessLayoutManager()
            it.adapter = mEndlessAdapter
        }

        // The loading layout is shown while the list is empty, until the first page arrives.
        mEndlessAdapter?.setEmptyView(lib.component.goods.R.layout.view_common_loading)

        getTopItemYouMayLike()
    }


    /**
     * With isReFresh true the rows are replaced by items, even when null or empty, and the list
     * jumps to the top only if items is non-empty; otherwise non-empty items are appended and
     * empty ones ignored. For example, 20 shown rows plus a non-refresh page of 10 gives 30.
     * Load-more is always completed, then ended when the server reports no more pages.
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
            mEndlessAdapter?.setList(items)
        } else {
            if (items?.isNotEmpty() == true) {
                mEndlessAdapter?.addData(items)
            }
        }

        mEndlessAdapter?.loadMoreModule?.loadMoreComplete()

        if (isLoadMoreEnd) {
            mEndlessAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onClick(v: View?) {

    }

    override fun onDestroy() {
        super.onDestroy()
        ymlDisposable.dispose()
    }

    fun onLoadMoreFail() {
        mEndlessAdapter?.loadMoreModule?.loadMoreFail()
    }
}
