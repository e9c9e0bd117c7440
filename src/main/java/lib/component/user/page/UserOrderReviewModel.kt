/*
 * Supplies the order-review page's data from the user service. initOrderEvaluation fetches the
 * order's detail and turns it into a blank OrderEvaluation. The reward request and the finished
 * review are passed straight through to the service.
 */
package lib.component.user.page

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.order.OrderEvaluation
import lib.common.datasource.entity.news.order.OrderEvaluationItem
import lib.common.datasource.entity.news.order.OrderEvaluationLogistic
import lib.common.datasource.entity.news.order.OrderEvaluationReward
import lib.component.user.api.UserService

/**
 * An order's review starts from the order: one unrated line per ordered item of its parcels.
 */
@ActivityScope
class UserOrderReviewModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    UserOrderReviewContract.Model {

    /**
     * A getter, so each use asks the repository manager for the service again instead of keeping
     * it in a field.
     */
    private val service: UserService get() = mRepositoryManager.obtainRetrofitService(UserService::class.java)

    /**
     * Null parcels or entries count as empty. The entries of every parcel are flattened in order,
     * so parcels of 2 and 3 entries give 5 items. A missing item or spec leaves that line's ids,
     * title or image null.
     */
    override fun initOrderEvaluation(orderId: String): Flowable<OrderEvaluation>? =
        service.userOrderDetail(orderId).map { order ->
            OrderEvaluation(order.id, logistic = OrderEvaluationLogistic(), items = order.packages.orEmpty().flatMap { it.entries.orEmpty() }.map {
                OrderEvaluationItem(it.item?.spu_id, it.spec?.skuId, it.item?.title, it.item?.primary_image)
            })
        }

    override fun getOrderEvaluationReward(): Flowable<OrderEvaluationReward>? = service.getOrderEvaluationReward()

    override fun createOrderEvaluation(params: OrderEvaluation): Flowable<Any>? = service.createOrderEvaluation(params)
}
