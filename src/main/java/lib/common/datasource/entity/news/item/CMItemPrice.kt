/*
 * Reply pairing one spu id with a list of its skus.
 */
package lib.common.datasource.entity.news.item

data class CMItemPrice(
    val spu_id: String? = null,
    val skus: List<Sku>? = null
)
