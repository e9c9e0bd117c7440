package lib.common.datasource.entity.news.item

import lib.common.datasource.entity.log.LogExposeEntity

/**
 * One block of a recommendation feed; type ITEM carries an item.
 */
data class RecommendItem(
    val type: String? = null,
    val item: CMItem? = null
) : LogExposeEntity()
