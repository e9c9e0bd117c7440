/*
 * A page of CMItems with has_more, scroll_id and req_uuid, all nullable.
 */
package lib.common.datasource.entity.news.item

data class ListingItems(
    val items: List<CMItem>? = null,
    val has_more: Boolean? = null,
    val scroll_id: String? = null,
    val req_uuid: String? = null
)
