/*
 * Groups coupons into available and unavailable nullable lists, both defaulting to null.
 */
package lib.common.datasource.entity.news.coupon

import java.util.ArrayList

data class UserCoupons(
    var available_coupons: ArrayList<Coupon>? = null,
    var unavailable_coupons: ArrayList<Coupon>? = null,
)
