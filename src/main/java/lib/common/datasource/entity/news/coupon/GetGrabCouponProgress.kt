/*
 * Carries a nullable list of flash-coupon entries reported as progress.
 */
package lib.common.datasource.entity.news.coupon

data class GetGrabCouponProgress(
    val progresses: List<FlashCouponInfo>? = null
)
