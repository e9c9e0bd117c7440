package lib.common.datasource.entity.news.cart

import lib.common.datasource.entity.news.item.Price

/**
 * The cart as the server keeps it: entries grouped by shop or discount, with the totals of the
 * selected entries (price, saving against the original prices, the best coupon's saving) and,
 * while they are below it, the amount from which shipping is free.
 */
data class CartDetails(
    val groups: List<SubGroup>? = null,
    val items: List<CartItem>? = null,
    val total_price: Price? = null,
    val total_discount: Price? = null,
    val coupon_deduction: Price? = null,
    val fs_price: Price? = null
)
