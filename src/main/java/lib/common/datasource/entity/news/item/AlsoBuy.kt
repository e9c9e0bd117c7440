/*
 * Holds optional CMItem entries with has_more and scroll_id; unlike CMBannerItems, the flag
 * defaults to null.
 */
package lib.common.datasource.entity.news.item

data class AlsoBuy(
    val items: List<CMItem>? = null,
    val has_more: Boolean? = null,
    val scroll_id: String? = null
)
