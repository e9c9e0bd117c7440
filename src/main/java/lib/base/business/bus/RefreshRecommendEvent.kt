package lib.base.business.bus

/** Posted when recommendations changed, so endless lists reload them when next shown. */
class RefreshRecommendEvent
