package lib.common.datasource.entity.news

data class DetailPageMarketingNoticeItem(
    val icon: String? = null,
    val title: String? = null,
    val title_color: String? = null,
    val title_bg_color: String? = null,
    /** The notice's lines, shown when it is opened. */
    val contents: List<String>? = null
)
