/*
 * Holds client_user_agent for an SWTrackEvent's user_data, null by default.
 */
package lib.common.datasource.entity.news.base

data class UserData(
    val client_user_agent: String? = null,
)
