package lib.common.datasource.entity.old.search

data class OtherExtra(
    val stats: List<OtherExtraStat>? = null
)

/** How many people watch, share and buy an item now, with some of their avatars. */
data class OtherExtraStat(
    val id: String? = null,
    val watching_num: Int? = null,
    val share_num: Int? = null,
    val buy_num: Int? = null,
    val avatars: List<String>? = null
)
