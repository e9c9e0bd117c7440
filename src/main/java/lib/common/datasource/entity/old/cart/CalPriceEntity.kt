package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.item.OldPrice

/**
 * A priced checkout: its entries, per-mall amounts and shipping, the discount and the final sum,
 * with the payment methods on offer and the coupon applied (coupon_id). custom_checkout_entry_ids
 * is filled by the app.
 */
data class CalPriceEntity(
    val checkout_id: String? = null,
    val entries: List<CartItem>? = null,
    val malls: List<PlaceOderMall>? = null,
    val discount_sum: OldPrice? = null,
    val final: OldPrice? = null,
    val payment: Payment? = null,
    val coupon_id: String? = null,
    val custom_checkout_entry_ids: ArrayList<String> = ArrayList()
)
