package lib.common.datasource.entity.news.cart

/**
 * The cart as the server keeps it: entries grouped by shop or discount.
 */
data class CartDetails(
    val groups: List<SubGroup>? = null,
    val items: List<CartItem>? = null
)
