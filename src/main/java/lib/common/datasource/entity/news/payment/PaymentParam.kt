package lib.common.datasource.entity.news.payment

/**
 * extension has no default, so callers must pass it, even as null.
 */
data class PaymentParam(
    val order_short_id: String,
    val transact_channel: String,
    val transact_mode: String,
    val reference: String? = null,
    val payment_method_id: String,
    val extension: Map<String, String>?,
    val klarna_payment_req: KlarnaPaymentParam?=null,
    val adyen_payment_req: AdyenPaymentParam?=null,
)
