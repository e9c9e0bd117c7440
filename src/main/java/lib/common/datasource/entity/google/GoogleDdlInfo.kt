/*
 * Groups a list of ad events with an attribution flag and an error list; every field defaults to
 * null.
 */
package lib.common.datasource.entity.google

data class GoogleDdlInfo(
    val ad_events: List<AdEvent>? = null,
    val attributed: Boolean? = null,
    val errors: List<Any>? = null
)
