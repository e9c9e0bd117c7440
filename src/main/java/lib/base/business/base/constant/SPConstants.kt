package lib.base.business.base.constant

/** Keys of the app's stored settings (SPUtils). */
object SPConstants {
    /** The new-user coupon from the start-up sync, as JSON. */
    const val SP_NEW_USER_COUPON = "sp_new_user_coupon"

    /** The campaign tag the app was installed with, sent at login. */
    const val SP_CTM = "sp_ctm"
}
