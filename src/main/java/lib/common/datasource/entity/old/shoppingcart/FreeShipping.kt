/*
 * Immutable value holder whose three properties all default to null, so any of them may be
 * omitted.
 */
package lib.common.datasource.entity.old.shoppingcart

import lib.common.datasource.entity.news.item.OldPrice
import lib.common.datasource.entity.old.goods.SearchOpt

data class FreeShipping(
    val groupId: String? = null,
    val requireAmount: OldPrice? = null,
    val searchOpt: SearchOpt? = null
)
