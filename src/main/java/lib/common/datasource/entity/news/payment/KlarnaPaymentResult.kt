/*
 * Holds the redirect_url returned for a Klarna payment, possibly null.
 */
package lib.common.datasource.entity.news.payment

data class KlarnaPaymentResult(
    val redirect_url: String? = null
)
