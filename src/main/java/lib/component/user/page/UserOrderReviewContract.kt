package lib.component.user.page

import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.common.datasource.entity.news.order.OrderEvaluationReward

import org.json.JSONObject
import p8.j_2

interface UserOrderReviewContract {
    interface View : IView {
        fun showOrderEvaluation(info: OrderEvaluation)
        fun showOrderEvaluationFail()
        /**
         * couponDetail defaults to null, so callers with no coupon can leave it out.
         */
        fun createOrderEvaluationSuccess(couponDetail: CouponDetail? = null,
                                         isGoodsEvaluation: Boolean, ratingLogJSONObject: JSONObject)
    }
    interface Model : IModel {
        /**
         * Each model call may return null, so callers chain with ?. and handle the absent case.
         */
        fun initOrderEvaluation(orderId: String): j_2<OrderEvaluation>?
        fun getOrderEvaluationReward(): j_2<OrderEvaluationReward>?
        fun createOrderEvaluation(params: OrderEvaluation): j_2<Any>?
    }
}
