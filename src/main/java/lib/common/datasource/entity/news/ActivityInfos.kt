package lib.common.datasource.entity.news

/**
 * Every activity that currently applies, each with its id.
 */
data class ActivityInfos(
    val activities: List<ActivityDetail>? = null
)
