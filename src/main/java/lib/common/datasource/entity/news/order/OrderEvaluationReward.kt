package lib.common.datasource.entity.news.order

import lib.common.datasource.entity.news.coupon.CouponDetail

/**
 * The coupon given for reviewing an order, if any.
 */
data class OrderEvaluationReward(
    val coupon_detail: CouponDetail? = null
)
