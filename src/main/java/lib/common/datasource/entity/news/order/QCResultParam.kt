/*
 * Asks for quality-check results of the listed SpuSkuIdEntry items; items is required.
 */
package lib.common.datasource.entity.news.order

import lib.common.datasource.entity.news.cart.SpuSkuIdEntry

data class QCResultParam(val items: List<SpuSkuIdEntry>)
