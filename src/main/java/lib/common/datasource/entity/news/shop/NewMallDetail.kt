/*
 * Carries one brand detail page: name, rating, follower and item counts, a has_more paging flag
 * and two recommendation lists.
 */
package lib.common.datasource.entity.news.shop

import lib.common.datasource.entity.news.item.CMItem
import lib.common.datasource.entity.news.item.RecommendItem

/**
 * new_recommend_items defaults to an empty mutable list, while recommend_items is a nullable var.
 */
data class NewMallDetail(
    // 品牌名称
    val name: String? = null,
    val feedback: Double? = null,
    val followers: String? = null,
    val item_number: String? = null,
    val req_uuid: String? = null,
    var recommend_items: List<CMItem>? = null,
    val has_more: Boolean? = null,
    val new_recommend_items: MutableList<RecommendItem> = ArrayList()
)
