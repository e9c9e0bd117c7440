/*
 * Groups flash-coupon sessions with optional top and bottom image URLs.
 */
package lib.common.datasource.entity.news.coupon

data class GetGrabCouponList(
    val top_image_url: String? = null,
    val bottom_image_url: String? = null,
    val sessions: List<FlashCouponSessionInfo>? = null
)
