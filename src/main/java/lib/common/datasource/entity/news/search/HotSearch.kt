package lib.common.datasource.entity.news.search

import lib.common.datasource.entity.old.goods.SearchOpt

data class HotSearch(
    val entries: List<HotSearchEntry>? = null
)

/** A hot word; emphasize highlights it, search_opt is the search it starts. */
data class HotSearchEntry(
    val search_text: String? = null,
    val emphasize: Boolean? = null,
    val search_opt: SearchOpt? = null
)
