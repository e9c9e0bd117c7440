package lib.common.datasource.entity.news

/**
 * Pairs a nullable active flag with the image string for a page's top banner.
 */
data class PageBannerTopImage(val active: Boolean? = null, val image: String? = null)
