/*
 * Runs the two requests behind the logistics page and forwards each result or failure to the view.
 * getItemendlessRecommend pages recommendations using a scroll cursor kept between calls, while
 * getLogisticsDetail fetches one package's tracking detail and surrounds it with the view's
 * loading indicator.
 */
package lib.component.user.page.order.logistics

import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Logistics
import lib.component.user.page.OrderLogisticsContract

@ActivityScope
class UserOrderLogisticsPresenter @Inject constructor(model: OrderLogisticsContract.Model, view: OrderLogisticsContract.View) : BasePresenter<OrderLogisticsContract.Model, OrderLogisticsContract.View>(model, view){
    /**
     * Empty on the first request; each successful page replaces it with the server's scroll id.
     */
    private var  curScrollId = ""
    fun getItemendlessRecommend() {
        addSubscribe(
            mModel?.getItemendlessRecommend(curScrollId)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object :
                    CommonSubscriber<RecommendItemResult>(mView) {
                    // The cursor is left unchanged, so the next load-more retries the same page.
                    override fun onError(e: Throwable) {
                        e.printStackTrace()
                        mView?.onLoadMoreFail()
                    }

                    override fun onNext(detail: RecommendItemResult) {
                        mView?.loadMoreAssociatedItems(
                            detail.blocks,
                            detail.is_refresh,
                            detail.is_load_more_end
                        )
                        // A missing scroll id resets the cursor to empty, so the next request is
                        // sent the same way as the first one.
                        curScrollId = detail.scroll_id ?: ""
                    }
                })
        )
    }

    fun getLogisticsDetail(order_id: String,package_id: String){
        // Paired with hideLoading on both the success and error paths, so the indicator is cleared
        // either way.
        mView?.showLoading()
        addSubscribe(
            mModel?.userLogisticsDetail(order_id,package_id)
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<Logistics>(mView) {
                    override fun onError(e: Throwable) {
                        mView?.hideLoading()
                        // The indicator is hidden before error handling is handed to the base
                        // subscriber.
                        super.onError(e)
                    }
                    override fun onNext(data: Logistics) {
                        mView?.hideLoading()
                        mView?.showLogisticsDetail(data)
                    }
                })
        )
    }
}
