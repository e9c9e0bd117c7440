/*
 * The user's orders as one list; null when none came back.
 */
package lib.common.datasource.entity.old.user

data class UserOrderList(
    val orders: List<Order>? = null
)
