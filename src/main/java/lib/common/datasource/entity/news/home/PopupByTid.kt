/*
 * Reply carrying a single popup, null when the reply has none.
 */
package lib.common.datasource.entity.news.home

data class PopupByTid(
    val popup: Popup? = null
)
