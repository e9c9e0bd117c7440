/*
 * Holds a free-shipping group's required amount, plus a mutable running total starting at 0.0 and
 * a mall.
 */
package lib.common.datasource.entity.news.cart

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.shop.Mall

data class FreeShipping(
    val group_id: String? = null,
    val require_amount: Price? = null,
    var freeShippingTotalPrice: Double = 0.0,
    var mall: Mall? = null
)
