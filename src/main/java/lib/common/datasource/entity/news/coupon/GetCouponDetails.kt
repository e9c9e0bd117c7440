/*
 * Wraps a nullable list of coupon details, defaulting to null.
 */
package lib.common.datasource.entity.news.coupon

data class GetCouponDetails(
    val coupon_details: List<CouponDetail>? = null
)
