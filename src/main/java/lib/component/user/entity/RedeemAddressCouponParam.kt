/*
 * Carries one bright_id string, the same shape as RedeemCouponParam.
 */
package lib.component.user.entity

data class RedeemAddressCouponParam(val bright_id: String)
