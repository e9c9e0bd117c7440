/*
 * A product's core data: spu_id defaults to an empty string, while every other field defaults to
 * null.
 */
package lib.common.datasource.entity.news.item

data class Spu(
    val spu_id: String = "",
    val title: String? = null,
    val primary_image: String? = null,
    val images: List<String>? = null,
    val description: String? = null,
    val display_info: DisplayInfo? = null,
    val shop_id: String? = null,
    val score: Float? = null,
    val num_reviews: Int? = null,
    val sales: Int? = null
)
