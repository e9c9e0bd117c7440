package lib.payment.stripe.googlepay

import android.content.Context
import com.alibaba.android.arouter.facade.annotation.Route
import com.stripe.android.payments.paymentlauncher.PaymentLauncher
import lib.base.common.bus.RxBus
import lib.component.payment.bus.PaymentResultEvent

/** Google Pay through Stripe: the buyer approves in the Google Pay sheet; the end is posted. */
@Route(path = "/payment/service/stripe/gpay")
class StripeGPayServiceImpl : StripeGPayService {

    override fun init(context: Context?) {
    }

    override fun confirm(clientSecret: String) {
        PaymentLauncher { RxBus.getDefault().post(PaymentResultEvent.of(it)) }.confirm(clientSecret, null)
    }
}
