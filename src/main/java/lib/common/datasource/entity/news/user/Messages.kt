/*
 * Wraps a list of Message entries, null when none are given.
 */
package lib.common.datasource.entity.news.user

data class Messages(
    val messages: List<Message>? = null
)
