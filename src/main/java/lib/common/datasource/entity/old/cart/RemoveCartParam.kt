/*
 * Carries one flag, remove_from_cart, which stays true unless false is passed.
 */
package lib.common.datasource.entity.old.cart

data class RemoveCartParam(
    val remove_from_cart: Boolean = true
)
