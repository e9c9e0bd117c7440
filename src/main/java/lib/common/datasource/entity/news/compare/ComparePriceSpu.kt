package lib.common.datasource.entity.news.compare

import lib.common.datasource.entity.news.item.ComparePriceEntity

/**
 * The item's prices at other shops.
 */
data class ComparePriceSpu(
    val spu_id: String? = null,
    val sku_id: String? = null,
    val compare_price_entities: List<ComparePriceEntity>? = null,
    val sync_time: String? = null
)
