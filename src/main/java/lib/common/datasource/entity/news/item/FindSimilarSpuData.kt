package lib.common.datasource.entity.news.item

/**
 * What the find-similar page gets (as JSON) about the item it starts from.
 */
data class FindSimilarSpuData(
    val spu_id: String? = null,
    val primary_image: String? = null,
    val title: String? = null,
    val display_price: Price? = null,
    val display_original_price: Price? = null,
    val display_scenario: Int? = null
)
