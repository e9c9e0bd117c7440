/*
 * Carries the ticket_id as a Long, null if unset.
 */
package lib.common.datasource.entity.news.user.faq

data class CompleteTicketReply(
    val ticket_id: Long? = null
)
