/*
 * Bundles payment method and browser info for submission; only reference is non-null.
 */
package lib.component.cart.entity

data class SubmitAdyenPaymentParam(
  val reference: String = "",
  val payment_method: AdyenPaymentMethod? = null,
  val browser_info: AdyenBrowserInfo? = null,
  val return_url: String? = null,
  val origin: String? = null
)
