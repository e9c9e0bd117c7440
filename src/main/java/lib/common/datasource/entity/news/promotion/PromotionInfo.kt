/*
 * Holds a count and a maximum saved amount, both zero by default and changeable in place.
 */
package lib.common.datasource.entity.news.promotion

data class PromotionInfo(
    var promotionCount: Int = 0,
    var promotionMaxSaved: Double = 0.0
)
