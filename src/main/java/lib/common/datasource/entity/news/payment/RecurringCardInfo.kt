/*
 * Saved card details for recurring payments, all nullable; Gson accepts four key spellings for the
 * reference, and only cvc can be reassigned.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class RecurringCardInfo(
    @SerializedName(value = "recurring_reference", alternate = ["payment_method_id", "recurringReference", "paymentMethodId"])
    val recurring_reference:String? = null,
    val variant:String? = null,
    @SerializedName(value = "cardNumber", alternate = ["card_number"])
    val card_number:String? = null,
    var cvc:String? = null
)
