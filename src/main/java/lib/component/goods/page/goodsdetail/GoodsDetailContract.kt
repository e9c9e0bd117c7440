/*
 * Defines the product detail page's MVP contract as two interfaces: a View that renders results
 * and failures, and a Model that supplies the data as RxJava streams. Most Model methods take an
 * item id and return a Flowable, or a Single for the discount and payment description calls. Their
 * element types line up with the View's parameters; for example, getGoodsDetail yields the
 * CMItemDetail that showGoodsDetail accepts, and getFreeShippingRule yields what
 * showFreeShippingRule takes. The contract sets no call order, but several View methods take a Spu
 * or item id next to the fetched result, so those show calls need the item data at hand.
 */
package lib.component.goods.page.goodsdetail

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.compare.ComparePriceSpu
import lib.common.datasource.entity.news.home.FreeShippingRule
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemDetailWrap
import lib.common.datasource.entity.news.item.Discount
import lib.common.datasource.entity.news.item.DiscountWrap
import lib.common.datasource.entity.news.item.DpPaymentDesc
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.PriceWrap
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.shop.NewMallDetail
import lib.common.datasource.entity.news.shop.NewShopDetail
import lib.common.datasource.entity.old.goods.ShareInfo
import lib.component.goods.entity.ItemReviewsWrap
import org.json.JSONException
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * Groups the View and Model interfaces so implementations and the Dagger module can refer to them
 * as GoodsDetailContract.View and GoodsDetailContract.Model.
 */
interface GoodsDetailContract {
    interface View : IView {
        /**
         * Takes both the item and its price comparison, so the caller must hold the item's Spu as
         * well as the ComparePriceSpu.
         */
        fun showItemComparePrice(spu: Spu, compare: ComparePriceSpu)
        fun showFreeShippingRule(freeShippingRule: FreeShippingRule)

        /**
         * 展示商品详情
         */
        @Throws(JSONException::class)
        fun showGoodsDetail(goodsDetail: CMItemDetail)

        /**
         * Failure counterpart to showGoodsDetail; it takes no argument, so the view cannot tell
         * one cause of failure from another.
         */
        fun loadGoodsDetailFail()   //商品详情页

        /**
         * 显示商品解锁成功
         */
        fun showGoodsUnLockSuccess(primaryImage: String?, discount: Discount)

        /**
         * 展示商品锁定信息
         */
        fun showGoodsLocking(discount: Discount)

        /**
         * 展示商品活动信息
         */
        fun showGoodsActivityDetail(activityDetail: ActivityDetail, goodsDetail: Spu?)

        /**
         * 展示商品收藏信息
         */
        fun showGoodsFavor(isFavor: Boolean)

        /**
         * 显示详情页
         */
        fun showBoardPageView(goodsDetail: Spu)

        /**
         * 显示shop
         */
        fun showShopOrMallDetail(
            spu: Spu?,
            shopOrMallId: String?,
            displayName: String?,
            displayLogo: String?,
            feedbackRate: Double?,
            itemNumber: String?,
            followerNumber: String?,
            recommendItems: List<RecommendItem>?,
            hasMore: Boolean?
        )

        /**
         * The list is nullable, so implementations must handle a null as well as an empty
         * recommendation list.
         */
        fun showMayAlsoLike(items: List<RecommendItem>?)
        /**
         * Unlike the other two recommendation sections, this one receives full CMItemDetailWrap
         * entries and a non-null list rather than RecommendItem lists.
         */
        fun showBuyTogether(itemId: String, details: List<CMItemDetailWrap>)
        fun showBuyAlsoBuy(itemId: String, associatedItems: List<RecommendItem>?)
        /**
         * Takes no data, so the implementation decides on its own how to perform the coupon check.
         */
        fun checkNewUserCoupon()

        /**
         * 加载更多完成
         */
        fun onLoadMoreEnd()

        /**
         * 加载更多失败
         */
        fun onLoadMoreFail()

        /**
         * 显示分享界面
         */
        fun showShareLayout(info: ShareInfo)

        /**
         * The default value lives on the interface; Kotlin does not let overriding functions
         * declare their own defaults, so a call without an argument always passes false.
         */
        fun addToCartSuccess(isFreeShipping: Boolean = false)

        /**
         * 显示评论信息
         */
        fun showItemReviews(itemReviewsWrap: ItemReviewsWrap)
        /**
         * Failure counterpart to showItemReviews, with no error passed in.
         */
        fun showItemReviewsFail()

        /**
         * klarna
         */
        fun showKlarnaPayView(klarnaDesc: DpPaymentDesc)
    }

    /**
     * Each method returns a cold RxJava source, so no request happens until the source is
     * subscribed.
     */
    interface Model : IModel {
        /**
         * Takes no item id, unlike the other Model methods, so the rule it returns is not tied to
         * a single product.
         */
        fun getFreeShippingRule(): Flowable<FreeShippingRule>

        /**
         * 商品详情
         */
        fun getGoodsDetail(itemId: String, fromSkuId: String?): Flowable<CMItemDetail>

        /**
         * mall详情数据
         */
        fun getMallDetail(itemId: String, mallId: String): Flowable<NewMallDetail>

        /**
         * shop 详情数据
         */
        fun getShopDetail(itemId: String, shopId: String): Flowable<NewShopDetail>

        /**
         * 通过spuId获取商品解锁优惠
         *
         */
        fun getItemUnLock(item_id: String, prices: PriceWrap?): Single<DiscountWrap>

        /**
         * 获取商品对比价格
         */
        fun getItemComparePrice(itemId: String, fromSkuId: String?): Flowable<ComparePriceSpu>

        /**
         * 通过spuId获取商品从锁定优惠
         *
         */
        fun getItemLocking(item_id: String, prices: PriceWrap?): Single<DiscountWrap>

        /**
         * 商品活动信息和活动ID
         */
        fun getItemActivities(itemId: String): Flowable<ActivityIds>

        /**
         * 分享信息
         */
        fun getShareInfo(itemId: String): Flowable<ShareInfo>

        /**
         * The return type is nullable here and in getItemYouMayLike, so callers must handle a null
         * instead of a stream.
         */
        fun getBuyAlsoBuy(itemId: String): Flowable<RecommendItemResult>?

        fun getItemYouMayLike(itemId: String, scrollId: String, topItemIds: String? = null, ctm: String? = null): Flowable<RecommendItemResult>?

        /**
         * 商品评论
         */
        fun getItemReviews(itemId: String, limit: Int): Flowable<ItemReviewsWrap>

        /**
         * 先入后付（klarna）
         */
        fun getPaymentDesc(displayPrice: Price): Single<DpPaymentDesc>
    }
}
