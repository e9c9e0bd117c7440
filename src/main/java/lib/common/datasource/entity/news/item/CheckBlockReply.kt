/*
 * Reply whose single flag, available, is null when the server omits it.
 */
package lib.common.datasource.entity.news.item

data class CheckBlockReply(
    val available: Boolean? = null
)
