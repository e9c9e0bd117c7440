// Stand-in for the Stripe Android SDK's payment launcher (the SDK can't be had here): only what the
// app calls. Nothing is ever charged: confirming with a card answers Failed (the card is declined);
// confirming a payment the buyer approves in the provider's own sheet (Klarna, Google Pay) answers
// Canceled, as when the buyer closes the sheet.
package com.stripe.android.payments.paymentlauncher

sealed class PaymentResult {
    object Completed : PaymentResult()
    object Canceled : PaymentResult()
    class Failed(val throwable: Throwable) : PaymentResult()
}

fun interface PaymentResultCallback {
    fun onPaymentResult(paymentResult: PaymentResult)
}

class PaymentLauncher(private val callback: PaymentResultCallback) {
    /** [paymentMethod]: the card fields or saved card to pay with; null for a sheet the buyer approves in. */
    fun confirm(clientSecret: String, paymentMethod: Map<String, String>?) {
        callback.onPaymentResult(
            if (paymentMethod == null) PaymentResult.Canceled
            else PaymentResult.Failed(IllegalStateException("Your card was declined."))
        )
    }
}
