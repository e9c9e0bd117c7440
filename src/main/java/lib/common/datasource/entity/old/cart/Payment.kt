package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.item.OldPrice

/** How an order can be paid: its amount and the methods on offer. */
data class Payment(
    val order_id: String? = null,
    val amount: OldPrice? = null,
    val payment_methods: List<PaymentMethod>? = null
)
