/*
 * Pages the check-in page's recommended items with a scroll cursor returned by each page and hands
 * every page to the view.
 */
package lib.component.user.page.checkin

import javax.inject.Inject
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.user.page.CheckinContract

@ActivityScope
class UserCheckinPresenter @Inject constructor(model: CheckinContract.Model, view: CheckinContract.View) :
    BasePresenter<CheckinContract.Model, CheckinContract.View>(model, view) {

    /** Paging cursor of the endless list; empty asks for the first page. */
    private var scrollId = ""

    fun getItemendlessRecommend(isReFresh: Boolean = false) {
        // A refresh forgets the cursor, so the model is asked for the first page.
        if (isReFresh) scrollId = ""
        addSubscribe(mModel?.getItemendlessRecommend(scrollId)?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<RecommendItemResult>(null) {
                override fun onNext(result: RecommendItemResult) {
                    mView?.loadMoreAssociatedItems(result.blocks, isReFresh, result.is_load_more_end)
                    // The next request continues from the returned cursor; a null cursor becomes
                    // empty.
                    scrollId = result.scroll_id ?: ""
                }

                // Only the load-more footer is told. The cursor is kept, so a retry asks for the
                // same page.
                override fun onError(e: Throwable) {
                    mView?.onLoadMoreFail()
                }
            }))
    }
}
