package lib.common.datasource.entity.news.item

import lib.common.datasource.entity.log.LogExposeEntity
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.old.insta.SimilarItem

/**
 * An item as listings show it. display_activity_detail is not sent by the server: lists fill it
 * from activity_ids the first time the item is shown.
 */
data class CMItem(
    val spu_id: String? = null,
    val sku_id: String? = null,
    val title: String? = null,
    val primary_image: String? = null,
    val primary_video: String? = null,
    val price: Price? = null,
    val promotion_price: Price? = null,
    val promotion_type: String? = null,
    val promo_id: String? = null,
    val display_info: DisplayInfo? = null,
    val score: Float? = null,
    val num_reviews: Int? = null,
    val sales: Int? = null,
    val stock_quantity: Int? = null,
    val cate_id_details: List<String>? = null,
    val activity_ids: MutableList<String>? = null,
    var display_activity_detail: ActivityDetail? = null,
    val corner_tags: List<CornerTag>? = null,
    val compare_entities: List<CompareEntity>? = null,
    val compare_price_entities: List<ComparePriceEntity>? = null,
    val similar_items: List<SimilarItem>? = null
) : LogExposeEntity()

/** A label on the item image; type is HOT, NEW, TEXT, XXOFF or ALMOSTGONE. */
data class CornerTag(
    val type: String? = null,
    val text: String? = null
)

/** The item's price at another shop, shown with that shop's icon. */
data class CompareEntity(
    val icon: String? = null,
    val price: Price? = null
)

/** A compared price for the item log; compare_type "Similarity" marks a similar item. */
data class ComparePriceEntity(
    val name: String? = null,
    val compare_type: String? = null,
    val price: Price? = null
)
