package lib.common.datasource.entity.news

/**
 * The error body of a failed API call, thrown to the subscriber.
 */
class ApiErrorResponse(
    val code: Int? = null,
    val type: Int? = null,
    val msg: String? = null,
    val error: String? = null
) : RuntimeException(msg ?: error)
