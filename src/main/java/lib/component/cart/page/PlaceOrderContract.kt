/*
 * MVP contract for the place-order screen: the Model covers price calculation, order creation,
 * payment-state checks and several payment requests as Flowables, and the View shows prices,
 * addresses, cards and orders and drives each provider's payment step. Payment interruption,
 * required-call failure and error-driven closing come back to the View as separate callbacks.
 */
package lib.component.cart.page

import lib.base.business.bus.CouponEvent
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.payment.AdyenApplyOrPaymentReply
import lib.common.datasource.entity.news.payment.PaymentApplyParam
import lib.common.datasource.entity.news.payment.PaymentApplyReply
import lib.common.datasource.entity.news.payment.PaymentParam
import lib.common.datasource.entity.news.payment.PaymentReference
import lib.common.datasource.entity.news.payment.PaymentReply
import lib.common.datasource.entity.news.payment.PaymentState
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.old.cart.AdyenRecurringDetailEntity
import lib.common.datasource.entity.old.cart.CalPriceEntity
import lib.common.datasource.entity.old.cart.CalPriceParam
import lib.common.datasource.entity.old.cart.CreateOrder
import lib.common.datasource.entity.old.cart.Payment
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.entity.OrderSummaryEntity

import io.reactivex.Flowable

import retrofit2.http.Body

interface PlaceOrderContract {
    interface Model : IModel {
        fun getCalPrice(params: CalPriceParam): Flowable<CalPriceEntity>
        /**
         * Takes the same parameter type as getCalPrice.
         */
        fun createOrder(@Body params: CalPriceParam): Flowable<CreateOrder>
        /**
         * failCount defaults to 0 for callers of this interface; PlaceOrderModel's implementation
         * does not read it.
         */
        fun checkGooglePayOrderStatus(order_id: String, failCount: Int = 0):Flowable<PaymentState>
        fun getOrderPaymentStatus(order_id: String):Flowable<PaymentState>
        fun payCM(order_id: String): Flowable<Payment>
        fun payment(params: PaymentParam): Flowable<PaymentReply>
        fun paymentApply(params: PaymentApplyParam): Flowable<PaymentApplyReply>
        fun paidFromClient(order_id: String): Flowable<Any>
    }

    interface View : IView {
        fun showAddress(data: Address)
        /**
         * entries is optional and initPaymentMethod defaults to true, so a bare call passes both
         * defaults.
         */
        fun showCalPrice(data: CalPriceEntity, entries: List<OrderSummaryEntity>?=null, initPaymentMethod:Boolean = true)
        fun showCreditCards(data: AdyenRecurringDetailEntity?)
        fun showOrderDetail(data: Order)
        fun showPayment(payment: Payment)
        fun continueToDoPay(payment: Payment)
        /**
         * outOrderId is optional and defaults to null.
         */
        fun paySuccess(outOrderId: String?=null)
        fun stripeApplyV1(clientSecret: String, paymentReference: PaymentReference?)
        fun paypalApprove(url: String)
        fun adyenApply(adyenApplyOrPaymentReply: AdyenApplyOrPaymentReply)
        fun adyenPayment(adyenApplyOrPaymentReply: AdyenApplyOrPaymentReply)
        /**
         * All three arguments are optional; showMsg defaults to false.
         */
        fun doPayInterrupt(showMsg:Boolean = false, failureReason: String? = null, e: Throwable? = null)
        fun requiredApiFail()
        fun payAdyenFail()
        /**
         * Takes a nullable code, type and message and returns a Boolean to its caller.
         */
        fun error2Close(code: Int?, type: Int?, msg: String?): Boolean
        fun updateSelectedCoupon(couponEvent: CouponEvent)
    }
}
