/*
 * Loads the user's favorite items page by page for FavorContract.View and logs page-load events.
 * getUserFavor increments pageNo before each request and rolls it back on error, so a retry asks
 * for the same page. An empty page is reported through onLoadMoreEnd, and a non-empty page is
 * shown through showFavor.
 */
package lib.component.user.page.favor

import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.component.user.page.FavorContract

import org.json.JSONObject

@ActivityScope
class UserFavorPresenter @Inject constructor(model: FavorContract.Model, view: FavorContract.View) :
        BasePresenter<FavorContract.Model, FavorContract.View>(model, view) {

    /**
     * Starts at -1 so the first pre-incremented request asks for page 0; a refresh resets it.
     */
    private var pageNo = -1

    fun getUserFavor(isRefresh: Boolean = false) {
        if (isRefresh) pageNo = -1
        // Example: after a refresh, pageNo goes from -1 to 0 and page 0 is requested.
        val favor = mModel?.getFavor(pageNo = ++pageNo)
        // When mModel is null, the chain yields null and no request is subscribed.
        addSubscribe(mModel?.let {
            favor?.compose(RxUtil.rxSchedulerHelper())
        }?.let { favor ->
            favor.subscribeWith(object : CommonSubscriber<UserFavorNew>(mView) {
                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Undoes the increment. Example: failing page 2 leaves pageNo at 1.
                    pageNo--
                    mView?.onLoadMoreFail()
                }

                override fun onNext(favor: UserFavorNew) {
                    LogUtils.e(favor.obj2Json().toString())
                    // An empty item list ends paging, and the view content is not updated for that
                    // response.
                    if (favor.recommend_items.isEmpty()) {
                        mView?.onLoadMoreEnd()
                    } else {
                        mView?.showFavor(favor)
                        mView?.showPageContent()
                    }
                }
            })
        })
    }


    fun log_pageload(){
        LogEventUtils.getInstance().log(JSONObject().apply {
            this.put("event", "pageload")//custom event name
            this.put("app_event", "pageload")//app event
            this.put("fb_page_type", "product_group")//页面来源
            this.put("page_type", "product_favorite")//页面来源
            // Records pageNo as it is at the moment of the call.
            this.put("page", pageNo)//页码
        })
    }
}
