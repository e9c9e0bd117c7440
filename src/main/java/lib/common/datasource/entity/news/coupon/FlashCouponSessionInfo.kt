/*
 * Describes one timed flash-coupon session and its coupons; every field defaults to null.
 */
package lib.common.datasource.entity.news.coupon

data class FlashCouponSessionInfo(
    val id: String? = null,
    val start_time: String? = null,
    val end_time: String? = null,
    var status: String? = null,
    var remind_me: Boolean? = null,
    val coupons:List<FlashCouponInfo>? = null
){
    /**
     * Session-state labels are kept as plain string constants rather than as an enum.
     */
    companion object{
        const val GCSS_Unknown = "GCSS_Unknown"
        const val GCSS_Expired = "GCSS_Expired"
        const val GCSS_OnGoing = "GCSS_OnGoing"
        const val GCSS_Coming = "GCSS_Coming"
    }
}
