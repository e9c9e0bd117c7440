/*
 * Declares the cart, discount, promotion, coupon, pricing, order and payment calls as Retrofit
 * methods. Each returns an RxJava type, so no request goes out until something subscribes.
 * Flowable<Any> leaves the reply untyped, and the Map bodies are sent as JSON objects built by the
 * caller.
 */
package lib.component.cart.api

import io.reactivex.Completable
import io.reactivex.Flowable
import lib.common.datasource.entity.news.cart.CartDetails
import lib.common.datasource.entity.news.home.CartBanner
import lib.common.datasource.entity.news.cart.CartDiscountAddOn
import lib.common.datasource.entity.news.promotion.PromotionCalc
import lib.common.datasource.entity.old.cart.CalPriceEntity
import lib.common.datasource.entity.old.cart.CalPriceParam
import lib.common.datasource.entity.old.cart.CreateOrder
import lib.common.datasource.entity.old.cart.OrderCoupon
import lib.common.datasource.entity.old.cart.PayPalAccountInfo
import lib.common.datasource.entity.old.cart.Payment
import lib.common.datasource.entity.old.cart.PromotionCalcParam
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path
import retrofit2.http.Query

/**
 * Retrofit service for the cart and checkout endpoints; paths resolve against the base URL.
 */
interface CartService {

    /**
     * Takes no parameters; the whole cart comes back as one CartDetails.
     */
    @GET("shopping/v2/cart")
    fun getCartDetail(): Flowable<CartDetails>

    /** Body: {"entries": {sku_id: {spu_id, sku_id, quantity}}}; a quantity of 0 removes the line. */
    @POST("shopping/v2/cart/update")
    fun updateCart(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flowable<Any>

    /** Body: {"sku_ids": [...]}. */
    @POST("shopping/v2/cart/remove")
    fun removeCart(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flowable<Any>

    /**
     * Takes no parameters and returns one CartBanner.
     */
    @GET("shopping/v2/cart/banner")
    fun getCartBanner(): Flowable<CartBanner>

    /**
     * POSTs with no body; the Completable carries only success or failure.
     */
    @POST("shopping/v2/cart/seen")
    fun cartSeen(): Completable

    /**
     * discount_id fills the path segment, which Retrofit URL-encodes. scroll_id is a non-null
     * String, so the query parameter is sent with every request.
     */
    @GET("shopping/v2/cart/discount/{discount_id}")
    fun getCartDiscountAddOn(@Path("discount_id") discountId: String, @Query("scroll_id") scrollId: String): Flowable<CartDiscountAddOn>

    /**
     * Unlike the Map-bodied calls, this one serializes a typed PromotionCalcParam.
     */
    @POST("promotion/calc")
    fun getPromotionCalc(@Body params: PromotionCalcParam): Flowable<PromotionCalc>

    /** Body: {"custom_checkout_entry_ids": [...]}: the user's coupons checked against those entries. */
    @POST("shopping/v2/user_coupons_for_order")
    fun getOrderCoupon(@Body params: Map<String, @JvmSuppressWildcards Any?>): Flowable<OrderCoupon>

    /**
     * Takes no parameters and returns one PayPalAccountInfo.
     */
    @GET("shopping/v2/paypal/account")
    fun getPaypalAccountInfo(): Flowable<PayPalAccountInfo>

    /**
     * Takes the same CalPriceParam type as createOrder below, so one parameter object can serve
     * both pricing and order creation.
     */
    @POST("shopping/v2/cal_price/v4_4")
    fun getCalPrice(@Body params: CalPriceParam): Flowable<CalPriceEntity>

    @POST("shopping/v2/cart/checkout/entries")
    fun createOrder(@Body params: CalPriceParam): Flowable<CreateOrder>

    /**
     * A GET whose only input is the order id in the path.
     */
    @GET("shopping/v2/payment_methods/{order_id}")
    fun payCM(@Path("order_id") order_id: String): Flowable<Payment>

    /**
     * POSTs with no body; the order id in the path is the only input.
     */
    @POST("shopping/v2/paid_from_client/{order_id}")
    fun paidFromClient(@Path("order_id") order_id: String): Flowable<Any>
}
