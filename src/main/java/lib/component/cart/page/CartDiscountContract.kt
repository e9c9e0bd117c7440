package lib.component.cart.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.cart.CartDiscountAddOn
import lib.common.datasource.entity.news.item.RecommendItem

import io.reactivex.Flowable

/**
 * <p>Description: cart discount contract </p>
 *
 */
interface CartDiscountContract {
    interface Model : IModel {
        /**
         * The returned Flowable is nullable, so callers must check it for null before
         * subscribing.
         */
        fun getCartDiscountAddOn(discountId: String, scrollId: String): Flowable<CartDiscountAddOn>?
    }

    interface View : IView {
        fun showCartDiscount(info: CartDiscountAddOn)
        /**
         * Kotlin does not let overrides redeclare the defaults of an interface method, so
         * implementations inherit total = -1 and isReFresh = false.
         */
        fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean=false, total: Int=-1)
        fun onLoadMoreFail()
        fun onLoadMoreEnd()
    }
}
