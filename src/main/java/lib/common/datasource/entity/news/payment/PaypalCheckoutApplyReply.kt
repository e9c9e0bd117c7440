/*
 * Holds the PayPal checkout status and approval URL, both nullable; Gson writes camelCase keys but
 * also reads snake_case ones.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class PaypalCheckoutApplyReply(
    @SerializedName(value = "paypalStatus", alternate = ["paypal_status"])
    val paypal_status :String? = null,
    @SerializedName(value = "approvedUrl", alternate = ["approved_url"])
    val approved_url:String?  = null
)
