/*
 * Reply carrying one coupon value as a Price, possibly null.
 */
package lib.common.datasource.entity.news.coupon

import lib.common.datasource.entity.news.item.Price

data class AppLoginCoupon(
    val value: Price? = null
)
