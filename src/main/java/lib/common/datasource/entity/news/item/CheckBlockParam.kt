/*
 * Request body in which the spu id is required and the sku id optional.
 */
package lib.common.datasource.entity.news.item

data class CheckBlockParam(
    val spu_id: String,
    val sku_id: String? = null
)
