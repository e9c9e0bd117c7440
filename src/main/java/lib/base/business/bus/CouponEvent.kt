package lib.base.business.bus

import lib.base.business.base.constant.TimeConstant
import lib.base.business.utils.discount
import lib.base.business.utils.utcFormat
import lib.common.datasource.entity.news.coupon.Coupon

/** The coupon chosen for an order, as shown: its discount text and validity dates. */
data class CouponEvent(val code: String?, val cid: String?, val name: String, val discount: String, val date: String)

/** The event for this coupon of an order, as checkout shows it. */
fun Coupon.couponEvent() = CouponEvent(code, cid, name, discount(needSymbol = true),
    "${utcFormat(effective_date, TimeConstant.localTimeFormat())} - ${utcFormat(expire_date, TimeConstant.localTimeFormat())}")
