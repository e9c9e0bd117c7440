/*
 * A CMItem with its score and req_uuid, usable wherever a LogExposeEntity is expected, since it
 * extends that class.
 */
package lib.common.datasource.entity.old.insta

import lib.common.datasource.entity.log.LogExposeEntity
import lib.common.datasource.entity.news.item.CMItem

data class SimilarItem(
    val item: CMItem? = null,
    val score: Double? = null,
    val req_uuid: String? = null
) : LogExposeEntity()
