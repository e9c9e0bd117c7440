package lib.commom.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import lib.common.datasource.entity.news.iap.GetBalanceReply
import p8.i0_2

interface IapProviderService :IProvider {
    /**
     * The result is nullable, so callers must check it before use.
     */
    fun getBalance(): i0_2<GetBalanceReply>?

    fun checkPurchases(activity: Activity?,purchase_type:String? = null)
    fun refreshBalance(activity: Activity? = null)
}
