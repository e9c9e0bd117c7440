package lib.component.cart.entity

/**
 * Every field defaults to null; callers may fill any subset.
 */
data class AdyenPaymentMethod(
  val encrypted_card_number: String? = null,
  val encrypted_expiry_month: String? = null,
  val encrypted_expiry_year: String? = null,
  val encrypted_security_code: String? = null,
  val holder_name: String? = null,
  val stored_payment_method_id: String? = null,
  val type: String? = null,
  val recurring_detail_reference: String? = null,
  val cse_code_issuer: String? = null,
  val cse_code_extra: String? = null,
  val cse_code_cvc: String? = null
)
