package lib.base.business.bus

/** The coupon chosen for an order, as shown: its discount text and validity dates. */
data class CouponEvent(val code: String?, val cid: String?, val name: String, val discount: String, val date: String)
