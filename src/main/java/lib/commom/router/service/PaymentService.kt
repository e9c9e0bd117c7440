/*
 * An ARouter provider contract whose implementation receives updated PayPal account information.
 */
package lib.commom.router.service

import com.alibaba.android.arouter.facade.template.IProvider

import lib.common.datasource.entity.old.cart.PayPalAccountInfo

interface PaymentService : IProvider {

    fun updatePayPalAccountInfo(info: PayPalAccountInfo)

}
