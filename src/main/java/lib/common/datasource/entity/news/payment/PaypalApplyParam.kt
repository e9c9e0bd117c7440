/*
 * Gson-mapped payload holding optional PayPal checkout and EC v1 apply requests, each defaulting
 * to null.
 */
package lib.common.datasource.entity.news.payment

import com.google.gson.annotations.SerializedName

data class PaypalApplyParam(
    val paypal_checkout_apply_req: PaypalCheckoutApplyParam? = null,
    @SerializedName("paypal_ec_v1_apply_req")
    val paypal_ec_v1_apply_param: PaypalECV1ApplyParam? = null
)
