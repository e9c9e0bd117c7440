/*
 * Loads the payment-completion page for the pay-success screen through a GoodsInfoService found by
 * the router, not through the repository manager; a failed lookup is logged and yields an empty
 * stream.
 */
package lib.component.cart.page

import javax.inject.Inject

import lib.base.common.integration.AppContext
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.LogUtils
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage

import io.reactivex.Flowable

/**
 * PaySuccessModel
 *
 */
@ActivityScope
class PaySuccessModel @Inject constructor(repositoryManager: AppContext) :
        BaseModel(repositoryManager),
        PaySuccessContract.Model {

    override fun getPaymentCompletionPage(): Flowable<GetPaymentCompletionPage> {
        // The router lookup by class can return null, so the result is checked before use.
        val service = RouterUtils.getInstance().navigation(GoodsInfoService::class.java)
        return if (null != service) {
            // Returns the service's Flowable unchanged.
            service.getPaymentCompletionPage()
        } else {
            LogUtils.logError("GetPaymentCompletionPage GoodsInfoService is null")
            // An empty Flowable completes without emitting, so subscribers get no page and no
            // error. Only the log records the failure.
            return Flowable.empty()
        }
    }
}
