/*
 * Required EC v1 inputs: payment ID, payer ID and description, none nullable.
 */
package lib.common.datasource.entity.news.payment

data class PaypalECV1ApplyParam(
    val payment_id:String,
    val payer_id:String,
    val description:String,
)
