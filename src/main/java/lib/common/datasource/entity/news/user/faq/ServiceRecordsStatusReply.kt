/*
 * Unread flag; Gson reads unreadStatus or unread_status, writes unreadStatus, null if missing.
 */
package lib.common.datasource.entity.news.user.faq

import com.google.gson.annotations.SerializedName

data class ServiceRecordsStatusReply(
    @SerializedName(value = "unreadStatus", alternate = ["unread_status"])
    val unread_status: Boolean? = null
)
