/*
 * Carries the fields sent to start a payment for an order.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

/**
 * Gson uses property names as JSON keys, but writes adyen_payment_param as adyen_payment_req.
 */
data class PaymentParam(
    val order_short_id: String,
    val transact_channel: String,
    val transact_mode: String,
    val reference: String? = null,
    val payment_method_id: String,
    val extension: Map<String, String>?,
    val klarna_payment_req: KlarnaPaymentParam?=null,
    @SerializedName("adyen_payment_req")
    val adyen_payment_param: AdyenPaymentParam?=null,
)
