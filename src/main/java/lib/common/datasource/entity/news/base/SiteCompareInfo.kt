/*
 * Holds two optional image strings for the comparison views, null by default.
 */
package lib.common.datasource.entity.news.base

data class SiteCompareInfo(
    val dp_image_header: String? = null, //比价菜单
    val dp_image_content: String? = null, //比价详情
)
