package lib.common.datasource.entity.news.payment

/**
 * The 3DS result sent back for an Adyen payment.
 */
data class AdyenPaymentParam(
    val authorisation_token: String? = null,
    val adyen_details_json: String? = null
)
