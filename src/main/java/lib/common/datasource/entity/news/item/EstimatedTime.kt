/*
 * A day range from min_day to max_day; either may be null.
 */
package lib.common.datasource.entity.news.item

data class EstimatedTime(
    val min_day: Int? = null,
    val max_day: Int? = null
)
