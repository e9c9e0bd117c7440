/*
 * A ticket's summary fields; only unread_status is a var, so it can change after creation.
 */
package lib.common.datasource.entity.news.user.faq

data class TicketInfo(
    val ticket_id: Long? = null,
    val subject: String? = null,
    val status: String? = null,
    val order_id: String? = null,
    val create_time: Long? = null,
    var unread_status: Boolean? = null
)
