/*
 * Holds an optional error, code and message; code defaults to -1, not null, when absent.
 */
package lib.common.datasource.entity.news

data class BaseNewResponse(
    val error: String? = null,
    val code: Int? = -1,
    val message: String? = null,
)
