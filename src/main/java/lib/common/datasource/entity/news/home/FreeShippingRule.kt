package lib.common.datasource.entity.news.home

import lib.common.datasource.entity.news.item.Price

/**
 * The order amount from which shipping is free, with its description.
 */
data class FreeShippingRule(
    val require_amount: Price? = null,
    val desc: String? = null
)
