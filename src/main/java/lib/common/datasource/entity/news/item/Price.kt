package lib.common.datasource.entity.news.item

/**
 * An amount as the server sends it: v is the value in minor units (cents) as a string, c the
 * currency code. discount is set only on item prices that carry one.
 */
data class Price(
    val c: String? = null,
    val v: String? = null,
    val discount: Discount? = null
)
