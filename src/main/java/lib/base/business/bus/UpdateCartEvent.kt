package lib.base.business.bus

/** Posted when the cart changed, so cart views and pages reload it. */
class UpdateCartEvent
