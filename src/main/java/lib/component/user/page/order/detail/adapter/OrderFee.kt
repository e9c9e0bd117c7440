package lib.component.user.page.order.detail.adapter

/** One line of an order's fee list: its label and the amount as shown. */
data class OrderFee(val name: String, val value: String)
