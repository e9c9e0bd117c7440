/*
 * Fetches one order through a user-info service found by router path, and pages recommendations
 * through the injected model, passing each result to the view. Both requests go through RxUtil's
 * scheduler helper and are registered with addSubscribe. Recommendation paging depends on
 * curScrollId, which each page's response moves forward.
 */
package lib.component.user.page.order.detail

import javax.inject.Inject

import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Order
import lib.component.user.page.OrderDetailContract

@ActivityScope
class UserOrderDetailPresenter @Inject constructor(
    model: OrderDetailContract.Model, view: OrderDetailContract.View) :
    BasePresenter<OrderDetailContract.Model, OrderDetailContract.View>(model, view){
    /**
     * Looked up once per presenter; the non-null cast throws if navigation returns null or an
     * object of another type.
     */
    private val mUserService = RouterUtils.getInstance().build("/user/service/userinfo")
        .navigation() as UserInfoService

    /**
     * Empty before the first page; afterwards it holds the scroll_id of the last page received,
     * and a null scroll_id resets it to empty.
     */
    private var curScrollId = ""
    fun getItemendlessRecommend() {
        addSubscribe(mModel?.getItemendlessRecommend(curScrollId)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object :
                CommonSubscriber<RecommendItemResult>(mView) {
                // The cursor is left unchanged, so a retry requests the same page again.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                    mView?.onLoadMoreFail()
                }

                override fun onNext(detail: RecommendItemResult) {
                    mView?.loadMoreAssociatedItems(detail.blocks, detail.is_refresh, detail.is_load_more_end)
                    // Updated after the view callback, ready for the next load-more request.
                    curScrollId = detail.scroll_id ?: ""
                }
            }))
    }


    fun getOrderDetail( id: String) {
        mView?.showLoading()
        addSubscribe(mUserService.userOrderDetail(id)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object :
                CommonSubscriber<Order>(mView) {
                // Hides the loading indicator before CommonSubscriber's own error handling runs.
                override fun onError(e: Throwable) {
                    mView?.hideLoading()
                    super.onError(e)
                }

                override fun onNext(data: Order) {
                    mView?.hideLoading()
                    mView?.showOrderDetail(data)
                }
            }))
    }

}
