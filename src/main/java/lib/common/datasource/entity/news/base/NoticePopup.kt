/*
 * Holds popup text and a logistics_status list, all null by default.
 */
package lib.common.datasource.entity.news.base

data class NoticePopup(
    val title: String? = null,
    val notice: String? = null,
    val content: String? = null,
    val logistics_status: MutableList<String>? = null,
)
