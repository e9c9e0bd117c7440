/*
 * Carries a list of coupon codes as one parameter object.
 */
package lib.component.user.entity

data class CouponDetailParam(val coupon_codes: List<String>)
