package lib.common.datasource.entity.news.item

/**
 * A locked discount on an item: the discounted price, the remaining stock held for it and when
 * the lock ends (nanoseconds, as a string).
 */
data class Discount(
    val discount_id: String? = null,
    val price: Price? = null,
    val original_price: Price? = null,
    val stock_quantity: Int? = null,
    val expired_at: String? = null
)
