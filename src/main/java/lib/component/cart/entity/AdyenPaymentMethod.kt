package lib.component.cart.entity

/**
 * All six fields default to null; callers may fill any subset.
 */
data class AdyenPaymentMethod(
  val encrypted_card_number: String? = null,
  val encrypted_expiry_month: String? = null,
  val encrypted_expiry_year: String? = null,
  val encrypted_security_code: String? = null,
  val holder_name: String? = null,
  val stored_payment_method_id: String? = null
)
