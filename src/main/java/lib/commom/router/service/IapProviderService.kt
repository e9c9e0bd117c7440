/*
 * Declares the in-app purchase operations as an ARouter IProvider. getBalance returns a nullable
 * Single, so callers must handle null before subscribing.
 */
package lib.commom.router.service

import android.app.Activity
import com.alibaba.android.arouter.facade.template.IProvider
import lib.common.datasource.entity.news.iap.GetBalanceReply
import io.reactivex.Single

interface IapProviderService :IProvider {
    fun getBalance(): Single<GetBalanceReply>?

    fun checkPurchases(activity: Activity?,purchase_type:String? = null)
    /**
     * activity defaults to null here, while checkPurchases takes a nullable activity with no
     * default.
     */
    fun refreshBalance(activity: Activity? = null)
}
