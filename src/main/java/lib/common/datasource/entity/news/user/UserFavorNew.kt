package lib.common.datasource.entity.news.user

import lib.common.datasource.entity.news.item.RecommendItem

/**
 * A page of the user's favourite items.
 */
data class UserFavorNew(
    val recommend_items: MutableList<RecommendItem> = ArrayList(),
    val total: Int? = null
)
