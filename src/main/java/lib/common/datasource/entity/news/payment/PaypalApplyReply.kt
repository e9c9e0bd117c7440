/*
 * Wraps the PayPal checkout reply, which Gson reads from either the camelCase or snake_case key.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class PaypalApplyReply(
    @SerializedName(value = "paypalCheckoutApplyReply", alternate = ["paypal_checkout_apply_reply"])
    val paypal_checkout_apply_reply: PaypalCheckoutApplyReply? = null
)
