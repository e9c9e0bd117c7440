/*
 * Mutable holder for promotion outputs: String-keyed info and price maps, a total, and Int-keyed
 * free-shipping amounts.
 */
package lib.common.datasource.entity.news.promotion

data class PromotionCalcResult(
    var promotionInfoMap: MutableMap<String, PromotionInfo>,
    var promotionPriceMap: Map<String, PromotionPrice>,
    var totalPromotionNew: Double,
    var freeShippingTotalPromotion: MutableMap<Int, Double>
)
