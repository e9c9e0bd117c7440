package lib.common.datasource.entity.news.promotion

import lib.common.datasource.entity.news.item.CMItem

/**
 * A page of a flash sale's items; the times are nanoseconds.
 */
data class FlashSaleItemsInfo(
    val items: List<CMItem>? = null,
    val scroll_id: String? = null,
    val has_more: Boolean? = null,
    val begin_time: String? = null,
    val end_time: String? = null
)
