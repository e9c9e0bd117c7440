/*
 * Reply carrying a list of banner entries, possibly null.
 */
package lib.common.datasource.entity.news.home

data class NewAdBanners(
    val banners: List<BannerEntry>? = null
)
