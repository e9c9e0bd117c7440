/*
 * Pairs an optional list of block items with an optional scroll_id, both defaulting to null.
 */
package lib.common.datasource.entity.news.item

data class NewYouMayLike(
    val blocks: List<NewBlockItem>? = null,
    val scroll_id: String? = null
)
