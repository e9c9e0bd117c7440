/*
 * Holds an optional original price alongside an optional current price.
 */
package lib.component.goods.entity

import lib.common.datasource.entity.news.item.Price

data class DiscountPriceParam(val original_price: Price? = null, val price: Price? = null)
