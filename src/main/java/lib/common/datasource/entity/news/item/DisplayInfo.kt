package lib.common.datasource.entity.news.item

/**
 * The prices to show for an item; display_discount_percent is the share of the original price
 * that is paid (80 means 20% off).
 */
data class DisplayInfo(
    val display_price: Price? = null,
    val display_original_price: Price? = null,
    val display_discount_percent: Int? = null
)
