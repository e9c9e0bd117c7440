/*
 * Wraps one required price amount as a single parameter object.
 */
package lib.component.goods.entity

import lib.common.datasource.entity.news.item.Price

data class GetDpPaymentDescParam(val amount: Price)
