package lib.common.datasource.entity.news.user.faq

/**
 * A file for a ticket, data as base64.
 */
data class UploadAttachmentToTicketParam(
    val name: String,
    val data: String
)
