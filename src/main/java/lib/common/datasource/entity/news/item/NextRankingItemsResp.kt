package lib.common.datasource.entity.news.item

/**
 * next_page is -1 or absent on the last page. is_api_fail is set on the stand-in reply for a
 * failed call, never by the server.
 */
data class NextRankingItemsResp(
    val items: List<RankingItem>? = null,
    val next_page: Int? = null,
    val is_api_fail: Boolean? = null
)
