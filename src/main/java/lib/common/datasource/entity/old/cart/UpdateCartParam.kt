/*
 * Both fields default to null, so a caller can set update_items, selected_skus or both;
 * selected_skus maps string keys to Booleans.
 */
package lib.common.datasource.entity.old.cart

data class UpdateCartParam(
    val update_items: Collection<UpdateCartEntry>? = null,
    val selected_skus: Map<String, Boolean>? = null
)
