/*
 * Wraps a list of PromotionPrice items in a single parameter object.
 */
package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.promotion.PromotionPrice

data class PromotionCalcParam(val items: List<PromotionPrice>)
