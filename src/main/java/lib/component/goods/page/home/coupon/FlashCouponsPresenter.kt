/*
 * Loads the flash coupon sessions for the activity. A reply shows the page content and hands the
 * list to showGrabCouponList. A failure shows the page error state, from which onPageRetry asks
 * again. Loading is hidden on completion or on error.
 */
package lib.component.goods.page.home.coupon

import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.coupon.GetGrabCouponList
import lib.component.goods.page.home.FlashCouponsContract

@ActivityScope
class FlashCouponsPresenter(model: FlashCouponsContract.Model, view: FlashCouponsContract.View) :
    BasePresenter<FlashCouponsContract.Model, FlashCouponsContract.View>(model, view) {

    fun getGrabCouponList() {
        mModel?.getGrabCouponList()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetGrabCouponList>(mView) {
                override fun onNext(result: GetGrabCouponList) {
                    // The content state comes first so the rebuilt tabs and pager are visible.
                    mView?.showPageContent()
                    mView?.showGrabCouponList(result)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    mView?.showPageError()
                }

                override fun onComplete() {
                    mView?.hideLoading()
                }
            })?.addTo(mCompositeDisposable)
    }
}
