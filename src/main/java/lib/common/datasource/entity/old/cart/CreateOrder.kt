/*
 * Holds the order_short_id, an empty string by default rather than null.
 */
package lib.common.datasource.entity.old.cart

data class CreateOrder(
    val order_short_id: String = ""
)
