/*
 * Model for search suggestions. The typed key is wrapped in a SearchSuggestParam and sent to the
 * goods service, one request per call, and a single instance serves the whole activity scope.
 */
package lib.component.goods.page.search

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.search.Category
import lib.common.datasource.entity.news.search.SearchOptions
import lib.component.goods.api.GoodsService
import lib.component.goods.entity.SearchSuggestParam

@ActivityScope
class SearchGoodsModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    SearchGoodsContract.Model {

    override fun getSearchSuggest(key: String): Flowable<SearchOptions<Category>> =
        mRepositoryManager.obtainRetrofitService(GoodsService::class.java).getSearchSuggest(SearchSuggestParam(key))
}
