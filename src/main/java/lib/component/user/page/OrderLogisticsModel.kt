/*
 * Fetches logistics details from the user service by order and package id, and recommended items
 * through its own ListingApiHelper. Both results are returned as Flowables for the caller to
 * subscribe to.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.Logistics
import lib.component.user.api.UserService
import io.reactivex.Flowable

@ActivityScope
class OrderLogisticsModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    OrderLogisticsContract.Model {

    private val listingApiHelper = ListingApiHelper()

    override fun userLogisticsDetail(order_id: String, package_id: String): Flowable<Logistics> {
        // The service is used directly, with no cast or null check as in the login model, so the
        // stream comes straight from UserService.userLogisticsDetail.
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userLogisticsDetail(order_id, package_id)
    }

    override fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>? {
        // This is the same scroll-id request that the order detail model makes.
        return listingApiHelper.getYouMayLike(scrollId)
    }

}
