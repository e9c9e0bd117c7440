package lib.common.datasource.entity.old.user

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.user.Address

/**
 * An order with its packages; createTime is UTC text, paymentMethod the name of how it was paid.
 */
data class Order(
    val id: String = "",
    val status: String? = null,
    val createTime: String? = null,
    val paymentMethod: String? = null,
    val address: Address? = null,
    val prices: OrderPrices? = null,
    val packages: List<OrderPackage>? = null
)

data class OrderPrices(
    val total: Price? = null,
    val shipping: Price? = null,
    val tax: Price? = null,
    val discount: Price? = null,
    val refund: Price? = null,
    val subtotal: Price? = null
)
