/*
 * Declares the cart operations, exposed as an ARouter IProvider. It offers the cart items in a
 * ConcurrentHashMap keyed by string, the selected items as a list, and a call to change one sku's
 * selection. Server calls return RxJava Flowables for promotion calculation, order coupons, cart
 * details, PayPal account data and cart updates.
 */
package lib.commom.router.service

import android.view.ViewGroup
import com.alibaba.android.arouter.facade.template.IProvider
import java.util.concurrent.ConcurrentHashMap
import lib.common.datasource.entity.news.cart.CartDetails
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.promotion.PromotionCalc
import lib.common.datasource.entity.old.cart.OrderCoupon
import lib.common.datasource.entity.old.cart.PayPalAccountInfo
import lib.common.datasource.entity.old.cart.PromotionCalcParam
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import io.reactivex.Flowable
import io.reactivex.disposables.CompositeDisposable

interface CartInfoService : IProvider {
    fun getCartSkuList() : ConcurrentHashMap<String, CartItem>
    fun getCartSelectedSkuList() : List<CartItem>

    fun updateSkuSelectedStatus(skuId : String, isSelected : Boolean)
    fun getPromotionCalc(params : PromotionCalcParam) : Flowable<PromotionCalc>
    fun getOrderCoupon(params: List<String>) : Flowable<OrderCoupon>
    fun getCartDetail() : Flowable<CartDetails>
    val paypalAccountInfo : Flowable<PayPalAccountInfo>
    /**
     * The parameter is nullable and defaults to an empty mutable map. That default applies only
     * when a caller leaves the argument out, so an explicit null still reaches the implementation.
     */
    fun updateCart(updateEntries: Map<String, UpdateCartEntry>? = mutableMapOf()): Flowable<Any>
    /**
     * Takes the caller's CompositeDisposable, so clearing that container disposes whatever the
     * call adds to it.
     */
    fun refreshCartWithoutTabCart(compositeDisposable : CompositeDisposable)
    fun createElementSlideCartView(parent: ViewGroup)
}
