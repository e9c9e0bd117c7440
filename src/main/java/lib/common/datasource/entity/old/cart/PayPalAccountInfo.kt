/*
 * Holds a PayPal account and client id read from JSON by Gson.
 */
package lib.common.datasource.entity.old.cart

import com.google.gson.annotations.SerializedName

data class PayPalAccountInfo(
    val account: String? = null,
    @SerializedName(value = "client_id", alternate = ["clientId"])
    val client_id: String? = null
)
