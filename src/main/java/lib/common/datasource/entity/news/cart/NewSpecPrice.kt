package lib.common.datasource.entity.news.cart

import lib.common.datasource.entity.news.item.Price

/**
 * 新版,规格
 */
data class NewSpecPrice(
    val ae_shipping: Price? = null,
    val commission: Price? = null,
    val delivery_shipping: Price? = null,
    val markup: Double? = null,
    val markup_rules: List<String>? = null,
    val disallow_purchase: Boolean? = null,
    val original_price: Price? = null,
    val price: Price? = null,
    val prime_cost: Price? = null,
    val profit: Price? = null,
    val purchase_shipping: Price? = null,
    val region: String? = null,
    val status: String? = null
)
