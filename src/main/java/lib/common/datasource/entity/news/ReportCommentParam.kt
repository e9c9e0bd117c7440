package lib.common.datasource.entity.news

/**
 * Unlike the sibling entities, every field is required and non-null.
 */
data class ReportCommentParam(
    val spu_id: String, val sign: String, val reason: String
)
