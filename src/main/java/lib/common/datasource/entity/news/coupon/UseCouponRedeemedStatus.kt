/*
 * Holds a nullable redemption flag that defaults to false when omitted.
 */
package lib.common.datasource.entity.news.coupon

data class UseCouponRedeemedStatus(
    val exist: Boolean? = false,
)
