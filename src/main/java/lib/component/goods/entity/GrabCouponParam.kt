/*
 * Wraps the single code_id string as a parameter object.
 */
package lib.component.goods.entity

data class GrabCouponParam(val code_id: String)
