package lib.base.business.bus

/** Posted when the review with reviewSign on item spuId was reported. */
data class ReportCommentEvent(val spuId: String, val reviewSign: String)
