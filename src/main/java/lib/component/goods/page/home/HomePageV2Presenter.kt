/*
 * Fetches the home page and chains the popup request off each page shown. It also sends analytics
 * events tagged with the page name and, when known, the page source. Both subscriptions go into
 * mCompositeDisposable. setArgs needs to run before the log methods, because pageSource stays
 * empty until then and an empty source is left out of every event.
 */
package lib.component.goods.page.home

import android.os.Bundle
import javax.inject.Inject
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.home.Popups
import org.json.JSONObject

/**
 * Loads the home page. refreshHome stays true until a page has been shown, so the tab (re)loads
 * when it is resumed; after each page the popups the server has for the user are shown.
 */
@FragmentScope
class HomePageV2Presenter @Inject constructor(model: HomePageV2Contract.Model, view: HomePageV2Contract.View) :
    BasePresenter<HomePageV2Contract.Model, HomePageV2Contract.View>(model, view) {

    var refreshHome = true

    private var pageSource = ""

    fun setArgs(args: Bundle?) {
        // Missing args and a missing key both give an empty source.
        pageSource = args?.getString("page_source").orEmpty()
    }

    fun getHomePageV2() {
        mModel?.getHomePage()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<PgPage>(mView) {
                // Popups are requested only after a page has been shown, never after a failure.
                override fun onNext(page: PgPage) {
                    refreshHome = false
                    mView?.showHomePage(page)
                    mView?.showPageContent()
                    getPopups()
                }

                // Loading is hidden on both the error and completion paths, since an error ends
                // the stream without onComplete.
                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.hideLoading()
                    mView?.showPageError()
                }

                override fun onComplete() {
                    mView?.hideLoading()
                }
            })?.addTo(mCompositeDisposable)
    }

    private fun getPopups() {
        mModel?.getPopups()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<Popups>(null) {
                override fun onNext(result: Popups) {
                    // Only the first popup is shown; a null or empty list shows none.
                    result.popups?.firstOrNull()?.let { mView?.showHomePop(it) }
                }
            })?.addTo(mCompositeDisposable)
    }

    private fun log(event: String) {
        // For example, with page_source "push" in the args, log("search_icon_click") sends event
        // search_icon_click, page home and page_source push.
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", event)
            put("page", "home")
            if (pageSource.isNotBlank()) put("page_source", pageSource)
        })
    }

    fun log_pull_to_refresh_activity_page() = log("pull_to_refresh_activity_page")

    fun log_search_icon_click() = log("search_icon_click")

    fun log_view_chabot() = log("view_chatbot")
}
