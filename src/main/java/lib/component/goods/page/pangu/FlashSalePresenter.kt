/*
 * Drives the flash sale screen. It keeps the sale id and the scroll id of the last page, loads
 * pages and the reminder state through the model, and hands the results to the view. setActivityId
 * must run before any load. Subscribing first drops a pending reminder read, so that read's older
 * answer cannot overwrite the new state.
 */
package lib.component.goods.page.pangu

import io.reactivex.disposables.Disposable
import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.common.datasource.entity.news.promotion.GetSubscriptionReply
import lib.component.goods.R

@FragmentScope
class FlashSalePresenter(model: FlashSaleContract.Model, view: FlashSaleContract.View) :
    BasePresenter<FlashSaleContract.Model, FlashSaleContract.View>(model, view) {

    private var activityId = ""
    /**
     * Null asks for the first page; each answer replaces it with that page's scroll_id.
     */
    private var scrollId: String? = null

    fun setActivityId(id: String) {
        activityId = id
    }

    /** The first page when [isRefresh], else the page after the last one shown. */
    fun getItems(isRefresh: Boolean) {
        if (isRefresh) scrollId = null
        mModel?.getFlashSaleItems(activityId, scrollId)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<FlashSaleItemsInfo>(mView) {
                override fun onNext(result: FlashSaleItemsInfo) {
                    scrollId = result.scroll_id
                    mView?.showItems(result, isRefresh)
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    // A failed first page shows the error page. A failed later page only marks
                    // load more as failed and keeps the items already shown.
                    if (isRefresh) mView?.showPageError() else mView?.onLoadMoreFail()
                }

                override fun onComplete() {
                    mView?.hideLoading()
                }
            })?.addTo(mCompositeDisposable)
    }

    fun getSubscription() {
        // Kept in subscription so that subscribe can drop it while it is still pending.
        subscription = mModel?.getSubscription(activityId)?.toFlowable()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GetSubscriptionReply>(null) {
                override fun onNext(result: GetSubscriptionReply) {
                    mView?.showSubscription(result.subscribed == true)
                }
            })
        subscription.addTo(mCompositeDisposable)
    }

    /** The pending question whether the user is reminded: a later answer to it would undo a (un)subscribe. */
    private var subscription: Disposable? = null

    /** Asks to be reminded of the sale's start, or no longer. */
    fun subscribe(subscribe: Boolean) {
        subscription?.dispose()
        mView?.showLoading()
        mModel?.subscribe(activityId, subscribe)?.compose(RxUtil.completableSchedulerHelper())
            ?.subscribe({
                mView?.hideLoading()
                // The shown state follows the flag only after the call completes; on failure the
                // state is left unchanged.
                mView?.showSubscription(subscribe)
                mView?.showMsg(if (subscribe) R.string.flash_sale_remind_me_success else R.string.flash_sale_reminder_canceled)
            }, {
                mView?.hideLoading()
                mView?.showError(it.message)
            })?.addTo(mCompositeDisposable)
    }
}
