/*
 * Names, by its required Long ticket_id, the ticket to update.
 */
package lib.common.datasource.entity.news.user.faq

data class UpdateTicketParam(val ticket_id: Long)
