/*
 * Result of a payment request: acceptance, numeric state and description, plus optional Klarna or
 * Adyen reply.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

/**
 * When reading, Gson accepts either the camelCase or the snake_case key for each annotated field;
 * when writing, it uses the camelCase name.
 */
data class PaymentReply(
    @SerializedName(value = "isAccepted", alternate = ["is_accepted"])
    val is_accepted: Boolean?=null,
    @SerializedName(value = "acceptDesc", alternate = ["accept_desc"])
    val accept_desc: String?=null,
    val state: Int=0,
    @SerializedName(value = "stateDesc", alternate = ["state_desc"])
    val state_desc: String?=null,
    @SerializedName(value = "klarnaPaymentReply", alternate = ["klarna_payment_reply"])
    val klarna_payment_reply: KlarnaPaymentResult? = null,
    @SerializedName(value = "adyenPaymentReply", alternate = ["adyen_payment_reply"])
    val adyen_payment_reply: AdyenApplyOrPaymentReply?=null
)
