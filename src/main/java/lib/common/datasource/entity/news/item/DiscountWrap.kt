/*
 * Holds one optional Discount, left null when none is given.
 */
package lib.common.datasource.entity.news.item

data class DiscountWrap(
    val discount: Discount? = null
)
