package lib.common.datasource.entity.news.payment

/**
 * state 30 is failed, 50 and above paid; below that the payment goes on with the reply of its
 * channel under reference.
 */
data class PaymentApplyReply(
    val state: Int = 0,
    val reference: String = "",
    val adyen_apply_reply: AdyenApplyOrPaymentReply? = null,
    val paypal_apply_reply: PaypalApplyReply? = null,
    val stripe_apply_reply: StripeApplyReply? = null
)
