/*
 * MVP contract for the coupon screen: the model loads the user's coupons and the details for a
 * list of coupon codes, and the view shows coupons split into available and unavailable lists plus
 * the result of a redemption.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.Coupon
import lib.common.datasource.entity.news.coupon.GetCouponDetails
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UserCoupons
import io.reactivex.Flowable

interface CouponContract {

    interface View : IView{
        /**
         * 展示优惠券信息
         * @param available_coupons 可用优惠券
         * @param unavailable_coupons 不可用或者过期的优惠券
         */
        fun showCoupons(available_coupons: List<Coupon>?, unavailable_coupons: List<Coupon>?)
        /**
         * 展示兑换优惠券结果
         */
        fun showRedeemCoupon(data: RedeemCoupon?)
    }

    interface Model : IModel{

        /**
         * Unlike the ticket contracts, both methods here return non-null streams.
         */
        fun getCoupons(): Flowable<UserCoupons>

        fun getCouponDetails(coupon_codes: List<String>): Flowable<GetCouponDetails>
    }
}
