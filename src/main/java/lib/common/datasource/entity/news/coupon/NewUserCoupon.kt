/*
 * Bundles app_login_coupon, register_coupon and a remaining Price amount; each may be null.
 */
package lib.common.datasource.entity.news.coupon

import lib.common.datasource.entity.news.item.Price

data class NewUserCoupon(
    val app_login_coupon: AppLoginCoupon? = null,
    val register_coupon: RegisterCoupon? = null,
    val remain: Price? = null
)
