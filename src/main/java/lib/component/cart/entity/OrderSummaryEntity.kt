/*
 * One row of an order summary list for a multi-type adapter, which reads itemType to choose the
 * layout; the row carries an optional name, SKU, mall and total price, plus a sort position and a
 * quantity.
 */
package lib.component.cart.entity

import com.chad.library.adapter.base.entity.MultiItemEntity

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.shop.Mall

/**
 * Description: 存储订单商品信息
 */

data class OrderSummaryEntity(override val itemType: Int,
                              val name: String? = null,
                              var data: Sku? = null,
                              var mall: Mall? = null,
                              var total_price: Price? = null,
                              var sortIndex: Int = -1,
                              var quantity:Int=1
) : MultiItemEntity {

    /**
     * Same as the primary constructor but without sortIndex, which it always sets to -1.
     */
    constructor(entryType: Int, title: String? = null, sku: Sku? = null, mall: Mall? = null, price: Price? = null,
                quantity: Int = 1) : this(entryType, title, sku, mall, price, -1, quantity)

    companion object {
        const val MALL = 1
        const val ITEM = 2
    }

}
