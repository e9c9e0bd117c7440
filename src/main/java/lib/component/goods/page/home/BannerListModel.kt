/*
 * An activity-scoped model whose one call passes the banner id straight to
 * GoodsService.getBannerChildren, fetching the Retrofit service from the repository manager on
 * each call.
 */
package lib.component.goods.page.home

import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.component.goods.api.GoodsService

@ActivityScope
class BannerListModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), BannerListContract.Model {
    override fun getBannerChildren(bannerId: String) =
        mRepositoryManager.obtainRetrofitService(GoodsService::class.java).getBannerChildren(bannerId)
}
