/*
 * Groups event type, time, CustomData and UserData, while action_source defaults to AST_OTHER.
 */
package lib.common.datasource.entity.news.base

data class SWTrackEvent(
    val type: String? = null,
    val event_time: Long? = null,
    val custom_data: CustomData? = null,
    val user_data: UserData? = null,
    val action_source: String? = "AST_OTHER",
)
