/*
 * Holds a created order's id, intent, link list and status, all nullable.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class PPCreateOrderResult(
    @SerializedName(value = "paypal_order_id", alternate = ["paypalOrderId"])
    val paypal_order_id: String?=null,
    val intent: String?=null,
    val links: List<PPLink>? = null,
    val status: String?=null
)
