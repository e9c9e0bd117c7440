/*
 * Fetches pangu data: a page by id from the inner or outer endpoint, a banner's activity ids, and
 * listing or recommended items page by page. Listing items go through the GoodsInfoService found
 * by the router. The you-may-like feed goes through ListingApiHelper under the home page scenario.
 */
package lib.component.goods.page.pangu

import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.GetPanguPage
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.api.GoodsService

@FragmentScope
class PanguModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), PanguContract.Model {

    private fun service() = mRepositoryManager.obtainRetrofitService(GoodsService::class.java)

    override fun getPgPage(id: String, isInner: Boolean): Flowable<GetPanguPage> =
        if (isInner) service().getPanguPageInner(id) else service().getPanguPageOuter(id)

    override fun getBannerActivities(bannerId: String): Flowable<ActivityIds> = service().getBannerActivities(bannerId)

    override fun getListingItems(bannerId: String, scrollId: String, topItemIds: String?, sortField: Int?, sortMethod: Int?): Flowable<RecommendItemResult> =
        RouterUtils.getInstance().navigation(GoodsInfoService::class.java)
            .getListingItems(scrollId.isBlank(), bannerId, scrollId, null, topItemIds, sortField, sortMethod)!!

    override fun getYouMayLike(scrollId: String, topItemIds: String?): Flowable<RecommendItemResult> =
        ListingApiHelper().getYouMayLikeRecommend(DisplayScenarioType.DST_YML_Homepage, scrollId, topItemIds = topItemIds)
}
