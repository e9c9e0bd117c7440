package lib.common.datasource.entity.news.cart

/**
 * Holds a cart section: a styled title and tips over a goods list, with optional promo, discount,
 * mall and shop ids.
 */
data class SubGroup(
    val style_type: String? = null,
    val title: String? = null,
    val tips: String? = null,
    val promo_id: String? = null,
    val discount_id: String? = null,
    val mall_id: String? = null,
    val shop_id: String? = null,
    val goods_list: List<CartItem>? = null
)
