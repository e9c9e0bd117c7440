/*
 * Request parameter naming one order by its required, non-null order_id.
 */
package lib.component.cart.entity

data class GetOrderPaymentStatusParam(
  val order_id: String
)
