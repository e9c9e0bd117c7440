/*
 * Presenter for one session page. getProgress fetches coupon counts and hands the list to the
 * view. updateRemindMe saves the reminder choice, shows loading around the call and sets the
 * switch from the outcome. Both subscriptions are added to mCompositeDisposable.
 */
package lib.component.goods.page.home.coupon

import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.coupon.GetGrabCouponProgress
import lib.component.goods.R
import lib.component.goods.page.home.FlashCouponsItemContract

@FragmentScope
class FlashCouponsItemPresenter(model: FlashCouponsItemContract.Model, view: FlashCouponsItemContract.View) :
    BasePresenter<FlashCouponsItemContract.Model, FlashCouponsItemContract.View>(model, view) {

    /** How many of each coupon are left now, and which the user holds. */
    fun getProgress() {
        mModel?.getGrabCouponProgress()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetGrabCouponProgress>(null) {
                override fun onNext(result: GetGrabCouponProgress) {
                    // A null list reaches the view as empty, so no row changes.
                    mView?.showProgress(result.progresses.orEmpty())
                }
            })?.addTo(mCompositeDisposable)
    }

    /** Asks to be reminded of the session's start, or no longer; a failure shows the switch as it was. */
    fun updateRemindMe(sessionId: String, remindMe: Boolean) {
        mView?.showLoading()
        mModel?.updateSessionRemindMe(sessionId, remindMe)?.compose(RxUtil.completableSchedulerHelper())
            ?.subscribe({
                mView?.hideLoading()
                // Applied again on success so the session field matches the saved state.
                mView?.showRemindMe(remindMe)
                mView?.showMsg(if (remindMe) R.string.daily_coupon_reminded else R.string.daily_coupon_cancel)
            }, {
                mView?.hideLoading()
                // Puts the switch back to the state it had before the click.
                mView?.showRemindMe(!remindMe)
                mView?.showError(it.message)
            })?.addTo(mCompositeDisposable)
    }
}
