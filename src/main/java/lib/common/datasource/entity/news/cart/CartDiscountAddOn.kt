package lib.common.datasource.entity.news.cart

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.RecommendItem

/**
 * A cart discount and the items that can be added to reach it; the times are nanoseconds.
 */
data class CartDiscountAddOn(
    val discount_id: String? = null,
    val tip: String? = null,
    val discount_begin_nano: String? = null,
    val discount_end_nano: String? = null,
    val max_discount_percentage: Int? = null,
    val max_discount_price: Price? = null,
    val items: List<RecommendItem>? = null,
    val total: Int? = null,
    val scroll_id: String? = null
)
