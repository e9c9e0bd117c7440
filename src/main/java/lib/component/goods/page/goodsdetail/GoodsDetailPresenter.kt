/*
 * Drives the goods detail page in two stages: getGoodsDetail fetches the item, and only its
 * success fans out the further requests in loadAround. itemId and scrollId are shared state set in
 * getGoodsDetail. getItemReviews, loadMoreYouMayLike and getShareInfo all read itemId, so they
 * follow a getGoodsDetail call. Every request goes through load, which applies the scheduler
 * transformer, registers the subscription with addSubscribe, and logs an error before passing it
 * to the given handler.
 */
package lib.component.goods.page.goodsdetail

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.PriceWrap
import lib.common.datasource.entity.news.item.RecommendItem

/**
 * The goods detail: loads the item, then what the page shows around it (price comparison, stock
 * lock, shop, reviews, buy together, buy-also-buy and the first page of "you may like"). Only the
 * item itself reports a failure; the other parts are left out when theirs fail.
 */
@ActivityScope
class GoodsDetailPresenter @Inject constructor(model: GoodsDetailContract.Model, view: GoodsDetailContract.View) :
    BasePresenter<GoodsDetailContract.Model, GoodsDetailContract.View>(model, view) {

    /** Reviews shown on the page. */
    private val reviewLimit = 10
    private var itemId = ""
    private var scrollId = ""

    /**
     * A null flowable, such as the result of a call through a null mModel, is dropped and neither
     * callback runs. The default onError does nothing, which is how the secondary sections stay
     * hidden when their requests fail.
     */
    private fun <T> load(flowable: Flowable<T>?, onError: (Throwable) -> Unit = {}, onNext: (T) -> Unit) {
        flowable ?: return
        addSubscribe(flowable.compose(RxUtil.rxSchedulerHelper()).subscribeWith(object : CommonSubscriber<T>(null) {
            override fun onNext(t: T) = onNext(t)
            override fun onError(e: Throwable) {
                LogUtils.e("GoodsDetailPresenter: $e")
                onError(e)
            }
        }))
    }

    fun getGoodsDetail(itemId: String, fromSkuId: String?) {
        this.itemId = itemId
        // A new item restarts "you may like" paging from the first page.
        scrollId = ""
        load(mModel?.getGoodsDetail(itemId, fromSkuId), { mView?.loadGoodsDetailFail() }) { detail ->
            mView?.showGoodsDetail(detail)
            loadAround(detail, fromSkuId)
        }
    }

    private fun loadAround(detail: CMItemDetail, fromSkuId: String?) {
        // Without a spu, nothing around the item is requested.
        val spu = detail.spu ?: return
        mView?.showBoardPageView(spu)
        load(mModel?.getItemComparePrice(itemId, fromSkuId)) { mView?.showItemComparePrice(spu, it) }
        val prices = PriceWrap(spu.display_info?.display_original_price, spu.display_info?.display_price)
        // The lock request carries the spu's display prices, and the view is called only when the
        // result has a discount.
        load(mModel?.getItemLocking(itemId, prices)?.toFlowable()) { wrap -> wrap.discount?.let { mView?.showGoodsLocking(it) } }
        spu.shop_id?.takeIf { it.isNotBlank() }?.let { shopId ->
            load(mModel?.getShopDetail(itemId, shopId)) {
                mView?.showShopOrMallDetail(spu, it.shop_id, it.name, it.logo, it.feedback, it.item_number, it.followers,
                    it.recommend_items?.map { item -> RecommendItem("ITEM", item) }, it.has_more)
            }
        }
        getItemReviews()
        load(RouterUtils.getInstance().navigation(GoodsInfoService::class.java).getBuyTogether(itemId)) {
            // Buy together is shown only with at least two entries; a single entry is dropped.
            if (it.size > 1) mView?.showBuyTogether(itemId, it)
        }
        load(mModel?.getBuyAlsoBuy(itemId)) { mView?.showBuyAlsoBuy(itemId, it.blocks) }
        loadMoreYouMayLike()
    }

    fun getItemReviews() {
        load(mModel?.getItemReviews(itemId, reviewLimit), { mView?.showItemReviewsFail() }) { mView?.showItemReviews(it) }
    }

    /** The next page of "you may like" (the first after the item loads). */
    fun loadMoreYouMayLike() {
        load(mModel?.getItemYouMayLike(itemId, scrollId), { mView?.onLoadMoreFail() }) {
            mView?.showMayAlsoLike(it.blocks)
            // The returned cursor is kept for the next call; a null one becomes empty, the same
            // value a new item starts with.
            scrollId = it.scroll_id.orEmpty()
            if (it.is_load_more_end) mView?.onLoadMoreEnd()
        }
    }

    fun getShareInfo() {
        load(mModel?.getShareInfo(itemId), { mView?.showError(it.message) }) { mView?.showShareLayout(it) }
    }
}
