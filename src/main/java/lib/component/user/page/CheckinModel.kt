/*
 * Supplies pages of recommended items by handing each request to a ListingApiHelper that this
 * model creates and owns.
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
class CheckinModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), CheckinContract.Model {
    // Created once per model instance, so every request made in this activity scope goes through
    // the same helper.
    private val listingApiHelper = ListingApiHelper()

    override fun getItemendlessRecommend(scrollId: String):Flowable<RecommendItemResult>? {
        // The helper's result is returned unchanged, and the declared return type allows it to be
        // null.
        return listingApiHelper.getYouMayLike(scrollId)

    }
}
