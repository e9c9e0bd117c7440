/*
 * Identifies one cart line by spu_id and sku_id, plus its quantity.
 */
package lib.common.datasource.entity.old.cart

data class UpdateCartEntry(
    val spu_id: String,
    val sku_id: String,
    val quantity: Int
)
