package lib.common.datasource.entity.old.shoppingcart

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.item.Spu

/**
 * One ordered item: the spu, the chosen sku and how many; promotionQuantity of them were bought
 * at promotionPrice under the promotion promotionId.
 */
data class OrderEntry(
    val item: Spu? = null,
    val spec: Sku? = null,
    val quantity: Int? = null,
    val price: Price? = null,
    val originalPrice: Price? = null,
    val promotionPrice: Price? = null,
    val promotionQuantity: Int? = null,
    val promotionId: String? = null,
    val promotionType: String? = null
)
