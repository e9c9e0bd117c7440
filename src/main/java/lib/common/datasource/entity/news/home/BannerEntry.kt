/*
 * Holds one banner's id, image URL and scheme, all nullable.
 */
package lib.common.datasource.entity.news.home

data class BannerEntry(
	val id: String? = null,
	val image_url: String? = null,
	val scheme: String? = null,
)
