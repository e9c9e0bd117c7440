/*
 * Presenter for the hot-search page: it fetches hot-search words from the model and passes them to
 * the view, and it logs the page-open analytics event.
 */
package lib.component.goods.page.search.hot

import javax.inject.Inject

import lib.base.business.utils.LogEventUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.search.HotSearch
import lib.component.goods.page.search.HotSearchContract

import org.json.JSONObject

@FragmentScope
class HotSearchPresenter @Inject constructor(model: HotSearchContract.Model, view: HotSearchContract.View) :
    BasePresenter<HotSearchContract.Model, HotSearchContract.View>(model, view) {


    /**
     *  请求热搜词
     */
    fun getHotSearch() {
        // Handing the subscription to addSubscribe ties it to the presenter's own subscription
        // handling; if mModel is null, null is passed instead.
        addSubscribe(
            mModel?.getHotSearch()
                ?.compose(RxUtil.rxSchedulerHelper())
                ?.subscribeWith(object : CommonSubscriber<HotSearch>(mView) {
                    override fun onNext(hotSearch: HotSearch) {
                        // The view is null-checked when the result arrives, so nothing is drawn if
                        // the view is gone by then.
                        mView?.showHotSearch(hotSearch)
                    }
                })
        )
    }


    /**
     * 埋点 用户连接提词公共埋点  （用户点进搜索页时）
     */
    fun log_open_search_suggest() {
        LogEventUtils.getInstance().log(JSONObject().apply {
            //事件名
            put("event", "open_search_suggest")
            // The same event name goes under both keys.
            put("app_event", "open_search_suggest")
        })
    }

}
