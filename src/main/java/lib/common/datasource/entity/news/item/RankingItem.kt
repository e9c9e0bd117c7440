package lib.common.datasource.entity.news.item

import lib.common.datasource.entity.old.insta.ImagesObject
import lib.common.datasource.entity.old.insta.SimilarItem

/**
 * One entry of a ranking list: an outside product with its rating and the similar items sold here.
 */
data class RankingItem(
    val list_id: String? = null,
    val list_name: String? = null,
    val list_short_name: String? = null,
    val item_id: String? = null,
    val sku_id: String? = null,
    val req_uuid: String? = null,
    val original_url: String? = null,
    val images: List<ImagesObject>? = null,
    val price: Price? = null,
    val rating: Float? = null,
    val rating_total: String? = null,
    val dp_image_header: String? = null,
    val dp_image_content: String? = null,
    val similar_items: List<SimilarItem>? = null
)
