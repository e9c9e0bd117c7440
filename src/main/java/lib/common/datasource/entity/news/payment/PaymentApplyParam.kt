package lib.common.datasource.entity.news.payment

/**
 * Starts a payment of an order through one channel; only the apply param of that channel is set.
 */
data class PaymentApplyParam(
    val order_short_id: String,
    val transact_channel: String,
    val transact_mode: String,
    val payment_method_id: String,
    val extension: Map<String, String>? = null,
    val paypal_apply_param: PaypalApplyParam? = null,
    val adyen_apply_param: AdyenApplyParam? = null
)
