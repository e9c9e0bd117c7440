package lib.common.datasource.entity.news.payment

/**
 * Adyen's answer to a payment or its details; action holds the 3DS step as JSON when one is due.
 */
data class AdyenApplyOrPaymentReply(
    val result_code: String? = null,
    val action: String? = null,
    val psp_reference: String? = null,
    val refusal_reason: String? = null
)
