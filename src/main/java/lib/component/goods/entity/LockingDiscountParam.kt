/*
 * Holds an item id and, when given, its price wrap.
 */
package lib.component.goods.entity

import lib.common.datasource.entity.news.item.PriceWrap

data class LockingDiscountParam(val item_id: String, val prices: PriceWrap? = null)
