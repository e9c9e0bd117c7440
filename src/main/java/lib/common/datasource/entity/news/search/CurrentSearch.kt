package lib.common.datasource.entity.news.search

import lib.common.datasource.entity.old.goods.Filters

/**
 * The query and filters a search result was made for.
 */
data class CurrentSearch(
    val query: String? = null,
    val filters: Filters? = null
)
