/*
 * Defines the order review screen's contract. The Model loads an order's evaluation form and the
 * reward info, and submits a filled OrderEvaluation, each as a nullable Flowable. The View
 * receives the form, a load failure, or the submit result.
 */
package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.common.datasource.entity.news.order.OrderEvaluationReward

import org.json.JSONObject
import io.reactivex.Flowable

interface UserOrderReviewContract {
    interface View : IView {
        fun showOrderEvaluation(info: OrderEvaluation)
        fun showOrderEvaluationFail()
        /**
         * couponDetail defaults to null, so callers without a reward coupon can leave it out.
         */
        fun createOrderEvaluationSuccess(couponDetail: CouponDetail? = null,
                                         isGoodsEvaluation: Boolean, ratingLogJSONObject: JSONObject)
    }
    interface Model : IModel {
        fun initOrderEvaluation(orderId: String): Flowable<OrderEvaluation>?
        fun getOrderEvaluationReward(): Flowable<OrderEvaluationReward>?
        fun createOrderEvaluation(params: OrderEvaluation): Flowable<Any>?
    }
}
