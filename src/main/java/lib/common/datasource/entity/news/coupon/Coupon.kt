package lib.common.datasource.entity.news.coupon

import lib.common.datasource.entity.news.item.Price

/**
 * A coupon. coupon_type "PercentDeduction" takes percentage (a fraction, 0.15 for 15%), other
 * types take amount or value. The minimum spend is threshold, else required_amount.
 */
data class Coupon(
    val cid: String? = null,
    val code: String? = null,
    val name: String = "",
    val coupon_type: String? = null,
    val amount: Price? = null,
    val value: Price? = null,
    val percentage: Double? = null,
    val threshold: Price? = null,
    val required_amount: Price? = null,
    val extra_descs: List<String>? = null,
    val region: String? = null,
    val effective_date: String? = null,
    val expire_date: String? = null,
    val is_available: Boolean = false
)
