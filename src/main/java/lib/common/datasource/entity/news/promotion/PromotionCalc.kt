/*
 * A list of PromotionPrice lines with one total_promotion Price.
 */
package lib.common.datasource.entity.news.promotion

import lib.common.datasource.entity.news.item.Price

data class PromotionCalc(
    val items: List<PromotionPrice>? = null,
    val total_promotion: Price? = null
)
