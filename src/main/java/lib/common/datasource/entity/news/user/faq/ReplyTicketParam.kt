/*
 * Reply text for one ticket and author; attachments are optional, defaulting null.
 */
package lib.common.datasource.entity.news.user.faq

data class ReplyTicketParam(
    val ticket_id: Long,
    val author_id: Long,
    val content: String,
    val attachment: List<Attachment>? = null
)
