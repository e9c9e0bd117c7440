package lib.component.payment.bus

import com.stripe.android.payments.paymentlauncher.PaymentResult

/**
 * How a payment confirmed with a provider's SDK (Stripe card, Klarna, Google Pay) ended: paid, or
 * not (cancelled by the buyer, or failed with message).
 */
class PaymentResultEvent(val paid: Boolean, val canceled: Boolean = false, val message: String? = null) {
    companion object {
        fun of(result: PaymentResult) = when (result) {
            is PaymentResult.Completed -> PaymentResultEvent(true)
            is PaymentResult.Canceled -> PaymentResultEvent(false, canceled = true)
            is PaymentResult.Failed -> PaymentResultEvent(false, message = result.throwable.message)
        }
    }
}
