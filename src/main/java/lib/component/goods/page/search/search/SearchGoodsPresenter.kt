/*
 * Fetches search suggestions for the goods search screen on Rx schedulers and delivers only the
 * reply for the most recently requested key to the view.
 */
package lib.component.goods.page.search.search

import javax.inject.Inject

import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.SearchOptions
import lib.component.goods.page.search.SearchGoodsContract

@ActivityScope
class SearchGoodsPresenter @Inject constructor(model: SearchGoodsContract.Model, view: SearchGoodsContract.View) :
        BasePresenter<SearchGoodsContract.Model, SearchGoodsContract.View>(model, view) {

    /**
     * Overwritten on every request; it decides which reply reaches the view.
     */
    private var latestSuggestKey: String? = null

    fun getSearchSuggest(key: String) {
        latestSuggestKey = key
        addSubscribe(mModel?.getSearchSuggest(key)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<SearchOptions<Category>>(mView) {
                override fun onNext(t: SearchOptions<Category>) {
                    // Typing "a" then "ab" sends two requests; if the reply for "a" comes after
                    // "ab" was requested, it is ignored.
                    if (key != latestSuggestKey) return
                    mView?.showSearchSuggest(t)
                }

            }))
    }

}
