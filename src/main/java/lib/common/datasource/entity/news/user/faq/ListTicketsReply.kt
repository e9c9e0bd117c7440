/*
 * Holds the tickets of a list reply; null when absent, not empty.
 */
package lib.common.datasource.entity.news.user.faq

data class ListTicketsReply(
    val ticket: List<TicketInfo>? = null
)
