package lib.component.goods.page.search

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.SearchOptions

/** The search input: categories suggested for the words typed so far. */
interface SearchGoodsContract {
    interface View : IView {
        fun showSearchSuggest(options: SearchOptions<Category>)
    }

    interface Model : IModel {
        fun getSearchSuggest(key: String): Flowable<SearchOptions<Category>>
    }
}
