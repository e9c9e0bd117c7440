/*
 * A new ticket: name, email, content and both tags are required; order_id, subject and attachment
 * are optional.
 */
package lib.common.datasource.entity.news.user.faq

data class CreateTicketParam(
    val user_name: String,
    val user_email: String,
    val order_id: String? = null,
    val subject: String? = null,
    val content: String,
    val first_tag: String,
    val second_tag: String,
    val attachment: List<Attachment>? = null
)
