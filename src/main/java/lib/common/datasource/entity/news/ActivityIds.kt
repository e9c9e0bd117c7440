package lib.common.datasource.entity.news

data class ActivityIds(
    val activity_ids: MutableList<String>? = null
)
