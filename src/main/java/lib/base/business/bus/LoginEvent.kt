package lib.base.business.bus

/** Posted when the user signs in (status 0) or out (status 1). */
data class LoginEvent(val status: Int)
