/*
 * A ticket with its comments and evaluation, each part nullable.
 */
package lib.common.datasource.entity.news.user.faq

data class GetTicketDetailReply(
    val ticket: TicketInfo? = null,
    val comments: List<TicketComment>? = null,
    val evaluation: TicketEvaluation? = null
)
