/*
 * A file given by name, url and content_type, each nullable.
 */
package lib.common.datasource.entity.news.user.faq

data class Attachment(
    val name: String? = null,
    val url: String? = null,
    val content_type: String? = null
)
