package lib.component.goods.page.search

import io.reactivex.Flowable
import lib.base.common.base.mvp.IModel
import lib.base.common.base.mvp.IView
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.search.CurrentSearch
import lib.common.datasource.entity.news.search.SearchQuery
import lib.common.datasource.entity.old.goods.Filters

/**
 * The search result: pages of items for a query and filters in a sort order, the category choices
 * that narrow it, and items the user may like when nothing matches.
 */
interface SearchResultContract {
    interface View : IView {
        fun showSearchResult(items: MutableList<RecommendItem>, isReFresh: Boolean)
        fun noSearchResult()
        fun onLoadMoreEnd()
        fun onLoadMoreFail()
        fun showSearchFilter(currentSearch: CurrentSearch?)
        fun showSearchHeaderInfo(detail: SearchQuery)
        /** Null when the options could not be had. */
        fun showSearchOptions(detail: SearchQuery?)
        fun loadMoreAssociatedItems(blocks: MutableList<RecommendItem>?, isRefresh: Boolean, isLoadMoreEnd: Boolean)
    }

    interface Model : IModel {
        /** searchResult is what to return: "ITEMS" or "SEARCH_OPTIONS". */
        fun getSearchSearch(
            displayScenario: Int?, page: Int, query: String, filters: Filters?, ascending: Boolean,
            sort: String, searchResult: String, topItemIds: String? = null
        ): Flowable<SearchQuery>

        fun getYouMayLike(scrollId: String): Flowable<RecommendItemResult>
    }
}
