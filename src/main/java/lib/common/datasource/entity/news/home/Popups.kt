/*
 * Reply carrying a list of popups, possibly null.
 */
package lib.common.datasource.entity.news.home

data class Popups(
    val popups: List<Popup>? = null
)
