/*
 * A ticket comment with author, type, time and attachments; all fields are nullable, so missing
 * keys leave null.
 */
package lib.common.datasource.entity.news.user.faq

import com.google.gson.annotations.SerializedName

/**
 * Four renamed fields read camelCase or snake_case keys and serialize as camelCase.
 */
data class TicketComment(
    val id: Long? = null,
    val content: String? = null,
    @SerializedName(value = "authorType", alternate = ["author_type"])
    val author_type: String? = null,
    @SerializedName(value = "authorName", alternate = ["author_name"])
    val author_name: String? = null,
    @SerializedName(value = "commentType", alternate = ["comment_type"])
    val comment_type: String? = null,
    @SerializedName(value = "createTime", alternate = ["create_time"])
    val create_time: Long? = null,
    val attachment: List<Attachment>? = null
)
