/*
 * Supplies the goods detail page's data as Rx streams, most methods forwarding one request to
 * GoodsService. The detail merges two requests into one item whose skus carry the price request's
 * numbers. Reviews pass through with a flat, numbered list of their images added. Share info goes
 * through CommonService, and the two recommendation lists go through ListingApiHelper.
 */
package lib.component.goods.page.goodsdetail

import io.reactivex.Flowable
import io.reactivex.Single
import io.reactivex.functions.BiFunction
import javax.inject.Inject
import lib.base.business.api.CommonService
import lib.base.business.entity.ShareInfoParam
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.compare.ComparePriceSpu
import lib.common.datasource.entity.news.home.FreeShippingRule
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemPrice
import lib.common.datasource.entity.news.item.DiscountWrap
import lib.common.datasource.entity.news.item.DpPaymentDesc
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.PriceWrap
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.shop.NewMallDetail
import lib.common.datasource.entity.news.shop.NewShopDetail
import lib.common.datasource.entity.old.goods.ShareInfo
import lib.component.goods.api.GoodsService
import lib.component.goods.entity.GetDpPaymentDescParam
import lib.component.goods.entity.ImgWithReview
import lib.component.goods.entity.ItemReviewsWrap
import lib.component.goods.entity.LockingDiscountParam

/**
 * The goods detail's data over GoodsService: the detail joins the item (content) with each sku's
 * current price and stock (price API); reviews come with every review image listed apart.
 */
@ActivityScope
class GoodsDetailModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), GoodsDetailContract.Model {

    private val listingApiHelper = ListingApiHelper()

    /**
     * A getter rather than a stored value, so every use asks mRepositoryManager for the
     * GoodsService again.
     */
    private val service: GoodsService
        get() = mRepositoryManager.obtainRetrofitService(GoodsService::class.java)

    override fun getFreeShippingRule(): Flowable<FreeShippingRule> = service.getFreeShippingRule()

    /**
     * Single.zip emits only after both requests succeed and fails if either fails. Price entries
     * are keyed by skuId, or by sku when skuId is null, and each detail sku looks itself up with
     * the same key. A hit takes price, original_price and stock_quantity from the price entry; a
     * miss is kept as loaded. For example, detail skus A and B with prices only for A give A with
     * the new numbers and B unchanged. When two price entries share a key, associateBy keeps the
     * later one.
     */
    override fun getGoodsDetail(itemId: String, fromSkuId: String?): Flowable<CMItemDetail> =
        Single.zip(service.getCMItemBySpuId(itemId), service.getCMItemPriceBySpuId(itemId),
            BiFunction<CMItemDetail, CMItemPrice, CMItemDetail> { detail, prices ->
                val byId = prices.skus.orEmpty().associateBy { it.skuId ?: it.sku }
                // A null skus list stays null rather than becoming empty.
                detail.copy(skus = detail.skus?.map { sku ->
                    byId[sku.skuId ?: sku.sku]?.let { sku.copy(price = it.price, original_price = it.original_price, stock_quantity = it.stock_quantity) } ?: sku
                })
            }).toFlowable()

    override fun getMallDetail(itemId: String, mallId: String): Flowable<NewMallDetail> = service.getNewMallDetail(itemId, mallId)

    override fun getShopDetail(itemId: String, shopId: String): Flowable<NewShopDetail> = service.getNewShopDetail(itemId, shopId, true)

    override fun getItemUnLock(item_id: String, prices: PriceWrap?): Single<DiscountWrap> = service.getItemUnLock(LockingDiscountParam(item_id, prices))

    override fun getItemComparePrice(itemId: String, fromSkuId: String?): Flowable<ComparePriceSpu> = service.getCMCompareBySpuId(itemId, fromSkuId)

    override fun getItemLocking(item_id: String, prices: PriceWrap?): Single<DiscountWrap> = service.getItemLocking(LockingDiscountParam(item_id, prices))

    override fun getItemActivities(itemId: String): Flowable<ActivityIds> = service.getItemActivities(itemId)

    override fun getShareInfo(itemId: String): Flowable<ShareInfo> =
        mRepositoryManager.obtainRetrofitService(CommonService::class.java).getShareInfo(ShareInfoParam(itemId, "ITEM"))

    override fun getBuyAlsoBuy(itemId: String): Flowable<RecommendItemResult>? = listingApiHelper.getBuyAlsoBuy(itemId, "")

    override fun getItemYouMayLike(itemId: String, scrollId: String, topItemIds: String?, ctm: String?): Flowable<RecommendItemResult>? =
        listingApiHelper.getItemYouMayLike(null, itemId, scrollId, null, topItemIds)

    /**
     * index lives inside the map lambda, so numbering restarts at 0 for each emitted result and
     * runs across all reviews in order. A first review with two images and a second with one give
     * images 0, 1 and 2, each paired with its own review. Null review or image lists count as
     * empty.
     */
    override fun getItemReviews(itemId: String, limit: Int): Flowable<ItemReviewsWrap> =
        service.getItemReviews(itemId, limit).map { reviews ->
            var index = 0
            val images = reviews.reviews.orEmpty().flatMap { review -> review.images.orEmpty().map { ImgWithReview(index++, it, review) } }
            ItemReviewsWrap(reviews, images)
        }

    override fun getPaymentDesc(displayPrice: Price): Single<DpPaymentDesc> = service.getPaymentDesc(GetDpPaymentDescParam(displayPrice))
}
