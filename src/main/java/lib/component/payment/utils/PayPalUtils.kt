package lib.component.payment.utils

import lib.common.datasource.entity.old.cart.PayPalAccountInfo

/**
 * Holds the shop's PayPal account (account and client id) the start-up sync fetched.
 */
class PayPalUtils private constructor() {

    @Volatile
    var payPalAccountInfo: PayPalAccountInfo? = null
        private set

    fun updatePayPalAccountInfo(info: PayPalAccountInfo) {
        payPalAccountInfo = info
    }

    companion object {
        private val shared by lazy { PayPalUtils() }

        @JvmStatic
        fun getInstance(): PayPalUtils = shared
    }
}
