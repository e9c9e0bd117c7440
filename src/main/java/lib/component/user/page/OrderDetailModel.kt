/*
 * Fetches the order detail page's recommended items by passing the scroll id to a ListingApiHelper
 * that this activity-scoped model owns.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.item.RecommendItemResult
import io.reactivex.Flowable

@ActivityScope
class OrderDetailModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),
    OrderDetailContract.Model {

    /**
     * The helper is created together with the model, so one instance serves every recommendation
     * request for the model's lifetime.
     */
    private val listingApiHelper = ListingApiHelper()

    override fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>? {
        return listingApiHelper.getYouMayLike(scrollId)
    }

}
