/*
 * Drives the payment-success screen by loading two kinds of data and handing each result to the
 * view. Banner content comes from the model, and the order detail comes from a user service that
 * the router resolves. Both requests are subscribed through CommonSubscriber and added to
 * mCompositeDisposable, which is inherited from BasePresenter. The order request shows a loading
 * indicator first and hides it on both success and error. The presenter also sends one analytics
 * event when the paid action is clicked.
 */
package lib.component.cart.page.payment

import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.FlowableRetry
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.GetPaymentCompletionPage
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.page.PaySuccessContract

import org.json.JSONObject

@ActivityScope
class CartPaySuccessPresenter @Inject constructor(model: PaySuccessContract.Model, view: PaySuccessContract.View) :
    BasePresenter<PaySuccessContract.Model, PaySuccessContract.View>(model, view) {

    /**
     * Resolved once per presenter at construction; the non-null cast throws right away if
     * navigation returns null or an object that is not a UserInfoService.
     */
    private val mUserService = RouterUtils.getInstance()
        .build("/user/service/userinfo")
        .navigation() as UserInfoService
    private var curScrollId = ""

    /**
     * Because of the safe calls, nothing is requested when mModel is null. Only onNext reaches the
     * view, and errors are logged before going to the base handler.
     */
    fun getBannerPayment() {
        mModel?.getPaymentCompletionPage()
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetPaymentCompletionPage>(mView) {
                override fun onError(e: Throwable) {
                    LogUtils.e("getBannerPayment 失败 = ${e.message}")
                    super.onError(e)
                }

                override fun onNext(data: GetPaymentCompletionPage) {
                    mView?.showPaymentPage(data)
                }
            })?.addTo(mCompositeDisposable)
    }

    fun getOrderDetail(id: String) {
        LogUtils.d("CartPaySuccessPresenter getOrderDetail")
        // The loading indicator is hidden in both onNext and onError, so it never stays on screen
        // after the request ends either way.
        mView?.showLoading()
        // retryWhen comes before compose, so the retry policy with count 3 resubscribes the
        // service request itself.
        mUserService.userOrderDetail(id)
            ?.retryWhen(FlowableRetry(3))
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Order>(mView) {
                override fun onError(e: Throwable) {
                    LogUtils.e("orderApi/v2/detail 失败")
                    mView?.hideLoading()
                    super.onError(e)
                }

                override fun onNext(data: Order) {
                    mView?.hideLoading()
                    mView?.showOrderDetail(data)
                }
            })?.addTo(mCompositeDisposable)
    }

    /**
     * Logs a single event that uses the same name under both the event and app_event keys.
     */
    fun log_cm_click_paid_count() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_click_paid_count")
            put("app_event", "cm_click_paid_count")
        })
    }
}
