package lib.component.payment.utils

import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import lib.base.common.bus.RxBus
import lib.base.common.utils.LogUtils
import lib.common.datasource.entity.news.payment.PaymentReference
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.old.cart.NewCreditCard
import lib.component.payment.bus.PaymentResultEvent

/**
 * Confirms with Stripe the payment intents the shop opened (their client secrets): with a saved
 * card, a card the buyer typed, or Klarna. How each ended is posted as a PaymentResultEvent.
 */
class StripeUtils private constructor() {

    private val launcher = PaymentLauncher { result ->
        LogUtils.d("stripe payment result $result")
        RxBus.getDefault().post(PaymentResultEvent.of(result))
    }

    /** Pays with a saved card. */
    fun confirm(recurringReference: String, clientSecret: String) {
        launcher.confirm(clientSecret, mapOf("payment_method" to recurringReference))
    }

    /** Pays with the card the buyer typed. */
    fun confirm(card: NewCreditCard?, clientSecret: String, reference: PaymentReference?) {
        LogUtils.d("stripe confirm ${reference?.reference}")
        launcher.confirm(clientSecret, mapOf(
            "number" to card?.number.orEmpty(), "exp_month" to card?.expiryMonth.orEmpty(),
            "exp_year" to card?.expiryYear.orEmpty(), "cvc" to card?.cvc.orEmpty(), "name" to card?.holderName.orEmpty()))
    }

    /** Pays with Klarna, the buyer approving in Klarna's sheet; the address is the billing one. */
    fun checkoutKlarna(address: Address?, clientSecret: String, reference: PaymentReference?) {
        LogUtils.d("stripe klarna ${reference?.reference} for ${address?.email}")
        launcher.confirm(clientSecret, null)
    }

    companion object {
        private val shared by lazy { StripeUtils() }

        @JvmStatic
        fun getInstance(): StripeUtils = shared
    }
}
