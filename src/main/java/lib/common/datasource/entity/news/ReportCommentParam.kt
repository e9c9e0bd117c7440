/*
 * Carries a comment report with a required spu_id; Gson writes user_review_sign as sign and
 * content as reason.
 */
package lib.common.datasource.entity.news

import com.google.gson.annotations.SerializedName

data class ReportCommentParam(
    val spu_id: String,
    @SerializedName("sign") val user_review_sign: String,
    @SerializedName("reason") val content: String
)
