package lib.common.datasource.entity.news.item

/**
 * A detail with the sku and quantity the user picked for it.
 */
data class CMItemDetailWrap(
    val detail: CMItemDetail,
    var selected_sku: Sku,
    var quantity: Int = 1
)
