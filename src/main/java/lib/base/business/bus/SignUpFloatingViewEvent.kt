package lib.base.business.bus

/** Sticky: whether the sign-up floating view shows (1, with a new-user coupon) or not (0). */
data class SignUpFloatingViewEvent(val status: Int)
