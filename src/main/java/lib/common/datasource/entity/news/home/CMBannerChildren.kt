/*
 * Wraps a single optional CMBanner read from a banner field.
 */
package lib.common.datasource.entity.news.home

data class CMBannerChildren(
    val banner: CMBanner? = null
)
