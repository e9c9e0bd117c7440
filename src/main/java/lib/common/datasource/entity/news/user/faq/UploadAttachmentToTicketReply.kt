/*
 * Holds an optional Attachment, which defaults to null when omitted.
 */
package lib.common.datasource.entity.news.user.faq

data class UploadAttachmentToTicketReply(
    val attachment: Attachment? = null,
)
