package lib.payment.stripe.googlepay

import com.alibaba.android.arouter.facade.template.IProvider

/** Pays a Stripe payment intent (its client secret) with Google Pay; the end is a PaymentResultEvent. */
interface StripeGPayService : IProvider {
    fun confirm(clientSecret: String)
}
