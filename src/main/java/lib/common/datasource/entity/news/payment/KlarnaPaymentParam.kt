/*
 * Sends the Klarna authorization_token for a payment; it may be null.
 */
package lib.common.datasource.entity.news.payment

data class KlarnaPaymentParam(
    val authorization_token: String? = null
)
