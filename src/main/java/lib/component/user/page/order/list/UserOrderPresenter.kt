package lib.component.user.page.order.list

import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.UserOrderList
import lib.component.user.page.OrderContract

/**
 * One group of the user's orders, a page (from 0) at a time, and the "you may like" items below
 * them; an order is deleted through the user info service.
 */
@FragmentScope
class UserOrderPresenter @Inject constructor(model: OrderContract.Model, view: OrderContract.View) :
    BasePresenter<OrderContract.Model, OrderContract.View>(model, view) {

    private val mUserService = RouterUtils.getInstance().navigation(UserInfoService::class.java)

    /** The next page of orders; it moves on only after a page arrived. */
    private var nextPage = 0

    private var curScrollId = ""

    fun getOrders(group: String, isRefresh: Boolean) {
        if (isRefresh) nextPage = 0
        addSubscribe(mModel?.userOrderList(nextPage, group)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserOrderList>(mView) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.onLoadMoreFail()
                }

                override fun onNext(data: UserOrderList) {
                    nextPage++
                    mView?.loadMoreOrders(data.orders)
                    if (data.orders.isNullOrEmpty()) mView?.onOrderLoadMoreEnd()
                }
            }))
    }

    fun getItemendlessRecommend() {
        addSubscribe(mModel?.getItemendlessRecommend(curScrollId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(mView) {
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mView?.onLoadMoreFail()
                }

                override fun onNext(detail: RecommendItemResult) {
                    mView?.loadMoreAssociatedItems(detail.blocks, detail.is_refresh, detail.is_load_more_end)
                    curScrollId = detail.scroll_id ?: ""
                }
            }))
    }

    /** Deletes the order on the server; onDeleted runs once it is gone. */
    fun deleteOrder(orderId: String, onDeleted: () -> Unit) {
        mView?.showLoading()
        addSubscribe(mUserService.userOrderDelete(orderId)
            .compose(RxUtil.completableSchedulerHelper())
            .subscribe({
                mView?.hideLoading()
                onDeleted()
            }) {
                mView?.hideLoading()
                mView?.showError(it.message)
            })
    }
}
