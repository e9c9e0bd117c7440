package lib.common.datasource.entity.old.goods

/** A search to run: the query text and its filters. */
data class SearchOpt(
    val query: String? = null,
    val filters: Filters? = null
)
