/*
 * MVP contract for the shopping cart page: the Model exposes cart loading, the banner,
 * recommendation paging, removal and update as RxJava streams, and the View receives each result
 * or failure.
 */
package lib.component.cart.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.home.CartBanner
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.cart.entity.CartCategoryEntity

import io.reactivex.Completable
import io.reactivex.Flowable

/**
 * 购物车
 * */
interface CartMainContract {
    interface Model : IModel {
        /**
         * The return is nullable, so callers must check for null before subscribing;
         * getCartFromCache and getCartYouMayLike are nullable in the same way.
         */
        fun getCart(): Flowable<CartCategoryEntity>?
        fun getCartFromCache(): Flowable<CartCategoryEntity>?
        fun getCartBanner(): Flowable<CartBanner>
        /**
         * A Completable reports only completion or an error, with no value.
         */
        fun cartSeen(): Completable
        fun getCartYouMayLike(scrollId:String): Flowable<RecommendItemResult>?
        fun removeCart(skuIds: Set<String>): Flowable<Any>
        /**
         * The map may be null; each string key is paired with the CartItem to send.
         */
        fun updateCart(updateEntries: Map<String, CartItem>?) : Flowable<Any>
    }

    interface View : IView {
        fun showShoppingCart(cartCategoryEntity: CartCategoryEntity, fromCache: Boolean = false)
        //显示图片
        fun showCartBanner(cartBanner: CartBanner)
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean = false, isLoadMoreEnd: Boolean = false)
        fun onLoadMoreFail()
        fun removeCartSuccess()
        fun freeShippingTimeTick(timeTick:String)
        fun isCartVisibled():Boolean
        fun showCouponDeduction(coupon_deduction: Price? = null)
    }
}
