/*
 * A fragment-scoped model for the home tab that forwards to GoodsService, fetching the service on
 * each call.
 */
package lib.component.goods.page.home

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.home.PgPage
import lib.common.datasource.entity.news.home.Popups
import lib.component.goods.api.GoodsService

/** The home page (pages-api/homepages) and the popups to show over it. */
@FragmentScope
class HomePageV2Model @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    HomePageV2Contract.Model {

    private fun service() = mRepositoryManager.obtainRetrofitService(GoodsService::class.java)

    /**
     * A response without a page becomes an empty PgPage, so subscribers receive a page rather than
     * null.
     */
    override fun getHomePage(): Flowable<PgPage>? = service().getHomePageV2().map { it.page ?: PgPage() }

    override fun getPopups(): Flowable<Popups>? = service().getPopups()
}
