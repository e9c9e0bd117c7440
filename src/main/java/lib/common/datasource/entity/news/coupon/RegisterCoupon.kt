/*
 * Holds a register coupon's optional Price value, null by default.
 */
package lib.common.datasource.entity.news.coupon

import lib.common.datasource.entity.news.item.Price

data class RegisterCoupon(
    val value: Price? = null
)
