/*
 * A mutable rating of a ticket with text and tags; Gson reads createTime or create_time into
 * create_time.
 */
package lib.common.datasource.entity.news.user.faq

import com.google.gson.annotations.SerializedName

data class TicketEvaluation(
    var ticket_id: Long? = null,
    var rating: Int? = null,
    var content: String? = null,
    var tags: List<String>? = null,
    @SerializedName(value = "createTime", alternate = ["create_time"])
    var create_time: Long? = null
)
