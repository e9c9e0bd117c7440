package lib.common.datasource.entity.old.user

/** How many of the user's orders are in each group. */
data class UserOrderCount(
    val pending: Int? = null,
    val processing: Int? = null,
    val shipped: Int? = null,
    val completed: Int? = null
)
