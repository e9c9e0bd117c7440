/*
 * Reports a coupon redemption's outcome as a success flag, a failure reason code and the resulting
 * coupons, and looks up a string resource for its toast.
 */
package lib.common.datasource.entity.news.coupon

import android.content.Context

data class RedeemCoupon(
    val failure_reason: String = "",
    val success: Boolean = false,
    val coupon_infos: List<Coupon>? = null
) {
    companion object {
        const val FR_OK = "FROK"
        const val FR_ALREADY_REDEEM = "FRAlreadyRedeem"
        const val FR_CANT_USE = "FRCantUse"
        const val FR_EXCEED_REDEEM_LIMIT = "FRExceedRedeemLimit"
        const val FR_NO_LOGIN = "FRNoLogin"
        const val FR_Expired = "FRExpired"
        const val FR_NOT_FOUND = "FRNotFound"
        const val FR_COUNTRY_NOT_MATCH = "FRCountryNotMatch"
    }

    /**
     * Builds the resource name redeem_coupon_ followed by failure_reason; getIdentifier returns 0
     * when no string resource has that name, such as for an unknown reason.
     */
    fun getRedeemToastResId(ctx:Context):Int{
        return ctx.resources.getIdentifier("redeem_coupon_${failure_reason}","string",ctx.packageName)
    }
}
