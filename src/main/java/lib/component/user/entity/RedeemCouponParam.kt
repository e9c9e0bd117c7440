/*
 * Carries one bright_id string as a parameter object.
 */
package lib.component.user.entity

data class RedeemCouponParam(val bright_id: String)
