/*
 * Reply carrying only a sync time, kept as a string.
 */
package lib.common.datasource.entity.news.home

data class PriceComparisonSyncTime(
    val sync_time: String? = null
)
