/*
 * Pairs a price with its original price; either may be null.
 */
package lib.common.datasource.entity.news.item

data class PriceWrap(
    val original_price: Price? = null,
    val price: Price? = null
)
