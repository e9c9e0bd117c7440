package lib.component.payment.api

import io.reactivex.Flowable
import lib.common.datasource.entity.news.payment.PaymentApplyParam
import lib.common.datasource.entity.news.payment.PaymentApplyReply
import lib.common.datasource.entity.news.payment.PaymentParam
import lib.common.datasource.entity.news.payment.PaymentReply
import lib.common.datasource.entity.news.payment.PaymentState
import retrofit2.http.Body
import retrofit2.http.GET
import retrofit2.http.POST
import retrofit2.http.Path

/**
 * Retrofit service for paying an order: start a payment through a channel, complete it with the
 * channel's answer, and ask the order's payment state (50 and above is paid).
 */
interface PaymentService {

    @POST("payment/apply")
    fun paymentApply(@Body params: PaymentApplyParam): Flowable<PaymentApplyReply>

    @POST("shopping/payment")
    fun payment(@Body params: PaymentParam): Flowable<PaymentReply>

    @GET("payment/state/{order_id}")
    fun getOrderPaymentState(@Path("order_id") orderId: String): Flowable<PaymentState>
}
