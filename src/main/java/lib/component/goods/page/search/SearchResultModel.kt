/*
 * Gives the search result screen its two data sources: the goods service's search query and the
 * you-may-like list.
 */
package lib.component.goods.page.search

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.search.SearchQuery
import lib.common.datasource.entity.old.goods.Filters
import lib.component.goods.api.GoodsService
import lib.component.goods.entity.SearchParam

/** The request carries query, filters, page and sort; the display scenario and top items stay on the app. */
@ActivityScope
class SearchResultModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    SearchResultContract.Model {

    /**
     * searchResult, which per the contract picks items or search options, goes into a SearchParam
     * together with query, filters, page, ascending and sort. The request is made afresh on each
     * call, so loading page 2 repeats the same filters and sort.
     */
    override fun getSearchSearch(
        displayScenario: Int?, page: Int, query: String, filters: Filters?, ascending: Boolean,
        sort: String, searchResult: String, topItemIds: String?
    ): Flowable<SearchQuery> =
        mRepositoryManager.obtainRetrofitService(GoodsService::class.java)
            .getSearchQuery(SearchParam(query, filters, page, searchResult, ascending, sort))

    /**
     * A new ListingApiHelper is made on each call and the scroll id is passed straight through, so
     * no paging state is kept here.
     */
    override fun getYouMayLike(scrollId: String): Flowable<RecommendItemResult> =
        ListingApiHelper().getYouMayLike(scrollId)
}
