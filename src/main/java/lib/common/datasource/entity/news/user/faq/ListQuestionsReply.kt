package lib.common.datasource.entity.news.user.faq

/**
 * The question topics a ticket can be filed under, each with its sub-topics.
 */
data class ListQuestionsReply(
    val questions: List<QuestionTag>? = null
)

data class QuestionTag(
    val name: String? = null,
    val children: List<QuestionTag>? = null
)
