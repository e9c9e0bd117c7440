/*
 * Bundles two required ids, order_id and paypal_order_id, for a capture call.
 */
package lib.common.datasource.entity.news.payment

data class PPCaptureOrderParam(
    val order_id: String,
    val paypal_order_id: String
)
