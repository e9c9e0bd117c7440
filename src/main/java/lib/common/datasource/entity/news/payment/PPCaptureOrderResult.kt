/*
 * Holds a capture outcome whose id and status are both nullable.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class PPCaptureOrderResult(
    @SerializedName(value = "paypal_order_id", alternate = ["paypalOrderId"])
    val paypal_order_id: String?=null,
    val status: String?=null
)
