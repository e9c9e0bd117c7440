package lib.common.datasource.entity.news.shop

import lib.common.datasource.entity.news.item.CMItem
import lib.common.datasource.entity.news.item.RecommendItem

/**
 * A shop with its other items, like NewMallDetail for a mall.
 */
data class NewShopDetail(
    val shop_id: String? = null,
    val name: String? = null,
    val logo: String? = null,
    val feedback: Double? = null,
    val followers: String? = null,
    val item_number: String? = null,
    val req_uuid: String? = null,
    var recommend_items: List<CMItem>? = null,
    val has_more: Boolean? = null,
    val new_recommend_items: MutableList<RecommendItem> = ArrayList()
)
