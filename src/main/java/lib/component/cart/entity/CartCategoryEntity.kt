package lib.component.cart.entity

import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.item.Price

/**
 * The cart as the cart page shows it: its rows, all items, the items by sku id, the items that
 * cannot be bought here, and the totals. fs_price is the amount from which shipping is free,
 * fs_expired_at (nanoseconds) when that offer ends;
 * coupon_deduction what the best coupon saves on the selected goods.
 */
data class CartCategoryEntity(
    val cartMultiEntries: List<CartMultiEntity>,
    val cartAllItems: List<CartItem>,
    val update_info: Map<String, CartItem>,
    val bannedCartItems: List<CartItem>,
    val selectedItemsNum: Int = 0,
    val isAllSelected: Boolean = false,
    val cart_total_price: Price? = null,
    val cart_total_discount: Price? = null,
    val cart_price_drop_tips: String? = null,
    val fs_price: Price? = null,
    val fs_expired_at: String? = null,
    val payment_icon: String? = null,
    val coupon_deduction: Price? = null
)
