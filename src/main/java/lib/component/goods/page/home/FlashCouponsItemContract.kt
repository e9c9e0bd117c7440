package lib.component.goods.page.home

import io.reactivex.Completable
import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.FlashCouponInfo
import lib.common.datasource.entity.news.coupon.GetGrabCouponProgress

/** One session of flash coupons: how many of each are left, and the reminder of its start. */
interface FlashCouponsItemContract {
    interface View : IView {
        fun showProgress(progresses: List<FlashCouponInfo>)
        fun showRemindMe(remindMe: Boolean)
    }

    interface Model : IModel {
        fun getGrabCouponProgress(): Flowable<GetGrabCouponProgress>
        fun updateSessionRemindMe(sessionId: String, remindMe: Boolean): Completable
    }
}
