/*
 * Pairs an optional type string with an optional CMItem, and the companion exposes the TYPE_ITEM
 * constant.
 */
package lib.common.datasource.entity.news.item

data class NewBlockItem(
    val type: String? = null,
    val item: CMItem? = null,
) {
    companion object {
        val TYPE_ITEM = "ITEM"
    }
}
