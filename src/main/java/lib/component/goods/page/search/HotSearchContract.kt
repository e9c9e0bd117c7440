package lib.component.goods.page.search

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.search.HotSearch

/** The hot search words shown with the search history. */
interface HotSearchContract {
    interface View : IView {
        fun showHotSearch(hotSearch: HotSearch)
    }

    interface Model : IModel {
        fun getHotSearch(): Flowable<HotSearch>
    }
}
