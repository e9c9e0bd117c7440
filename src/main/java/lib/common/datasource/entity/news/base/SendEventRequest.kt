/*
 * Wraps one SWTrackEvent as the event field, null unless supplied.
 */
package lib.common.datasource.entity.news.base

data class SendEventRequest(
    val event: SWTrackEvent? = null,
)
