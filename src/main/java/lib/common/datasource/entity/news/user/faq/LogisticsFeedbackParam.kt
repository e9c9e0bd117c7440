/*
 * Feedback content and tags for one ticket and author; tags default empty.
 */
package lib.common.datasource.entity.news.user.faq

data class LogisticsFeedbackParam(
    val ticket_id: Long,
    val author_id: Long,
    var content: String? = null,
    val tags: List<String> = ArrayList()
)
