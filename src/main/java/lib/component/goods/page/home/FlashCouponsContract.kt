package lib.component.goods.page.home

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.GetGrabCouponList

/** The flash coupon page: the sessions of coupons to grab. */
interface FlashCouponsContract {
    interface View : IView {
        fun showGrabCouponList(list: GetGrabCouponList)
    }

    interface Model : IModel {
        fun getGrabCouponList(): Flowable<GetGrabCouponList>
    }
}
