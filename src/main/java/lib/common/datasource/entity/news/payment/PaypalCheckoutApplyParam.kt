/*
 * Required PayPal checkout inputs: return URL, cancel URL and description, none nullable.
 */
package lib.common.datasource.entity.news.payment

data class  PaypalCheckoutApplyParam(
    val return_url:String,
    val cancel_url:String,
    val description:String,
)
