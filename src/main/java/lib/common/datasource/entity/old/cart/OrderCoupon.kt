package lib.common.datasource.entity.old.cart

import lib.common.datasource.entity.news.coupon.Coupon

/** The user's coupons checked against the items being ordered. */
data class OrderCoupon(
    val coupons: List<Coupon>? = null
)
