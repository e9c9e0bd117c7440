/*
 * Gson deserialization target for a payment submission response; every field is nullable and
 * defaults to null.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

/**
 * result_code, psp_reference and refusal_reason accept snake_case keys or camelCase alternates,
 * and Gson keeps the last one present.
 */
data class SubmitAdyenPaymentResult(
    @SerializedName(value = "result_code", alternate = ["resultCode"])
    val result_code: String? = null,
    val action: String? = null,
    @SerializedName(value = "psp_reference", alternate = ["pspReference"])
    val psp_reference: String? = null,
    @SerializedName(value = "refusal_reason", alternate = ["refusalReason"])
    val refusal_reason: String? = null,
    val authCode: String? = null
)
