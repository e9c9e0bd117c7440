package lib.common.datasource.entity.news

/**
 * How an activity dresses up an item: texts above and below it in lists, a board icon and the
 * flash-sale mark. isNull marks "no activity found", isEmpty "no activity asked for"; neither
 * comes from the server.
 */
data class ActivityDetail(
    val id: String? = null,
    val text_above_item_list: ActivityAtmosphere? = null,
    val text_below_item_list: ActivityAtmosphere? = null,
    val board_page: ActivityAtmosphere? = null,
    val flash_sale_atmosphere: ActivityAtmosphere? = null,
    val isNull: Boolean = false,
    val isEmpty: Boolean = false
)

data class ActivityAtmosphere(
    val active: Boolean? = null,
    val title: String? = null,
    val title_color: String? = null,
    val title_bg_color: String? = null,
    val title_bg_end_color: String? = null,
    val board_icon: String? = null
)
