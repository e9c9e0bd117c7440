package lib.common.datasource.entity.news.home

/**
 * One element of a page container; type names its view (BANNER, TAB, SEARCH_BAR_AD, ...).
 * metadatas carries the page, container and element ids to the element's view and logs.
 */
data class PgElement(
    val id: String = "",
    val type: String? = null,
    var metadatas: HashMap<String, String> = hashMapOf(),
    val search_bar_ad: SearchBarAd? = null
)

data class SearchBarAd(
    val ratio: Double? = null,
    val background_color: String? = null
)
