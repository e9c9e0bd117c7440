/*
 * Holds one search response: the result items, a more paging flag, a hit total kept as text, and
 * optional shop, mall, hashtag and choice context.
 */
package lib.common.datasource.entity.news.search

import lib.common.datasource.entity.news.item.CMItem
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.shop.Mall
import lib.common.datasource.entity.news.shop.Shop
import lib.common.datasource.entity.old.goods.Categories

/**
 * items is a var, so the list can be replaced after parsing; recommend_items starts as an empty
 * mutable list when built with its defaults.
 */
data class SearchQuery(
    val bg_image: String? = null,
    val current_search: CurrentSearch? = null,
    var items: List<CMItem>? = null,
    val more: Boolean? = false,
    val total_hits: String? = null,
    val shop: Shop? = null,
    val mall: Mall? = null,
    val hashtag: HashtagDetail? = null,
    val choices: Categories<Children>? = null,
    val req_uuid: String? = null,
    val recommend_items: MutableList<RecommendItem> = ArrayList()
)
