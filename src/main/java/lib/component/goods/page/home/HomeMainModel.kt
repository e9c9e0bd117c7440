package lib.component.goods.page.home

import io.reactivex.Flowable

import javax.inject.Inject

import lib.base.common.integration.AppContext
import lib.base.common.base.mvp.BaseModel

import lib.base.business.utils.Utils
import lib.base.common.di.scope.FragmentScope
import lib.common.datasource.entity.news.home.HomePage
import lib.component.goods.api.GoodsService

@FragmentScope
class HomeMainModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), HomeMainContract.Model {

    // Each call obtains the Retrofit service and requests the home page for Utils.homePageVersion.
    // The returned Flowable is left for the caller to subscribe to.
    override fun getHomePage(): Flowable<HomePage> {
        return mRepositoryManager.obtainRetrofitService(GoodsService::class.java)
                .getBannerHome(Utils.homePageVersion)
    }
}
