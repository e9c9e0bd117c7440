/*
 * Holds an optional list of CMItem entries, a more flag defaulting to false, and a scroll_id.
 */
package lib.common.datasource.entity.news.home

import lib.common.datasource.entity.news.item.CMItem

data class CMBannerItems(
    val items: List<CMItem>? = null,
    val more: Boolean? = false,
    val scroll_id: String? = null
)
