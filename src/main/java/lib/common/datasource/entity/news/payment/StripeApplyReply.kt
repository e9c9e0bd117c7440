/*
 * Stripe payment intent ID and client secret, both nullable; Gson writes camelCase keys and also
 * reads snake_case ones.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class StripeApplyReply(
    @SerializedName(value = "paymentIntentId", alternate = ["payment_intent_id"])
    val payment_intent_id: String? = null,
    @SerializedName(value = "clientSecret", alternate = ["client_secret"])
    val client_secret: String? = null
)
