/*
 * Groups three required, non-null identifiers: payment_id, payer_id and order_id.
 */
package lib.common.datasource.entity.news.payment

data class ECParam(
    val payment_id: String,
    val payer_id: String,
    val order_id: String
)
