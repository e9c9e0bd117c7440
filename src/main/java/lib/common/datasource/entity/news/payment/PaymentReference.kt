/*
 * Identifies a payment by a required reference string, with order, channel, mode and method.
 */
package lib.common.datasource.entity.news.payment

data class PaymentReference (
    val order_short_id: String,
    val reference :String,
    val transact_channel: String,
    val transact_mode: String,
    val payment_method_id: String,
    val extension: Map<String, String>?=null
)
