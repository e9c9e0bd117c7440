package lib.common.datasource.entity.news.promotion

import lib.common.datasource.entity.news.item.Price

/**
 * One cart line in a promotion calculation: sent with price and quantity, returned with the
 * promotion price that applies.
 */
data class PromotionPrice(
    val spu_id: String? = null,
    val sku_id: String? = null,
    val promo_id: String? = null,
    val quantity: Int? = null,
    val price: Price? = null,
    val promotion_price: Price? = null
)
