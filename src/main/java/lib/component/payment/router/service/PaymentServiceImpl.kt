/*
 * Router service at "/payment/service" that hands PayPal account info to the PayPalUtils
 * singleton.
 */
package lib.component.payment.router.service

import android.content.Context

import com.alibaba.android.arouter.facade.annotation.Route

import lib.commom.router.service.PaymentService
import lib.common.datasource.entity.old.cart.PayPalAccountInfo
import lib.component.payment.utils.PayPalUtils

@Route(path = "/payment/service")
class PaymentServiceImpl : PaymentService {
    /**
     * Keeps no state and does no setup.
     */
    override fun init(context: Context?) {

    }

    override fun updatePayPalAccountInfo(info: PayPalAccountInfo) {
        PayPalUtils.getInstance().updatePayPalAccountInfo(info)
    }
}
