package lib.common.datasource.entity.news.coupon

/**
 * One coupon of a flash-coupon session: count handed out in all, left still to grab, has_coupon
 * once the user holds one. isDetailExpanded is the row's state in the list, not server data.
 */
data class FlashCouponInfo(
    val code_id: String? = null,
    val info: Coupon? = null,
    val count: Int? = null,
    var left: Int? = null,
    var has_coupon: Boolean? = null,
    var isDetailExpanded: Boolean = false
)
