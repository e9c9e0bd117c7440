/*
 * A hashtag's name and image, both optional strings.
 */
package lib.common.datasource.entity.news.search

data class HashtagDetail(
    val name: String? = null,
    val image: String? = null
)
