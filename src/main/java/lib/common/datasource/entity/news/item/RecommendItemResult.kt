package lib.common.datasource.entity.news.item

/**
 * A page of a recommendation feed. is_refresh and is_load_more_end are set by the app for the
 * list, not sent by the server.
 */
data class RecommendItemResult(
    val blocks: MutableList<RecommendItem>? = null,
    val scroll_id: String? = null,
    val is_refresh: Boolean = false,
    val is_load_more_end: Boolean = false
)
