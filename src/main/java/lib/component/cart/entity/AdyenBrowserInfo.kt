/*
 * Browser details for an Adyen payment; every field is optional, defaulting to null.
 */
package lib.component.cart.entity

data class AdyenBrowserInfo(
  val user_agent: String? = null,
  val accept_header: String? = null,
  val language: String? = null,
  val screen_height: Int? = null,
  val screen_width: Int? = null
)
