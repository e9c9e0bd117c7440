/*
 * One coupon's terms: code, type, amount or percentage, threshold, and the dates it is valid
 * between.
 */
package lib.common.datasource.entity.news.coupon

import lib.common.datasource.entity.news.item.Price

data class CouponDetail(
    val code: String? = null,
    val name: String? = null,
    val coupon_type: String? = null,
    val amount: Price? = null,
    val percentage: Double? = null,
    val threshold: Price? = null,
    val effective_date: String? = null,
    val expire_date: String? = null
)
