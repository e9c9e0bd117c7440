package lib.common.datasource.entity.news.payment

/**
 * Both requests are optional; Gson leaves null ones out by default.
 */
data class PaypalApplyParam(
    val paypal_checkout_apply_req: PaypalCheckoutApplyParam? = null,
    val paypal_ec_v1_apply_req: PaypalECV1ApplyParam? = null
)
