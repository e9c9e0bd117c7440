/*
 * Three optional string fields, each defaulting to null, for submitting payment details.
 */
package lib.component.cart.entity

data class SubmitAdyenPaymentDetailsParam(
  val payment_data: String? = null,
  val reference: String? = null,
  val details: String? = null
)
