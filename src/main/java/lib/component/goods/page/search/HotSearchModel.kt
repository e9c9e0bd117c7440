/*
 * Model for the hot search words. Each getHotSearch call asks the goods Retrofit service for them,
 * with no caching here, and one instance lives per fragment scope.
 */
package lib.component.goods.page.search

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.search.HotSearch
import lib.component.goods.api.GoodsService

@FragmentScope
class HotSearchModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    HotSearchContract.Model {

    override fun getHotSearch(): Flowable<HotSearch> =
        mRepositoryManager.obtainRetrofitService(GoodsService::class.java).getSearchHotSearch()
}
