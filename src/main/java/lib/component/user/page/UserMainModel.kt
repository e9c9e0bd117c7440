/*
 * Gets each piece of account-page data with its own call, fetching UserService from the repository
 * manager each time, and gets recommendations through a ListingApiHelper. Calls share no state and
 * can be made in any order.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.utils.RxUtil
import lib.common.datasource.entity.news.coupon.UserCoupons
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.old.user.InstaUser
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserWallet
import lib.component.user.api.UserService
import io.reactivex.Flowable

@FragmentScope
class UserMainModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), UserMainContract.Model {

    private val listingApiHelper = ListingApiHelper()

    override fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>? {
        // Recommendations are requested under the DST_YML_Account scenario through
        // getYouMayLikeRecommend, whereas the order models call getYouMayLike with only the scroll
        // id.
        return listingApiHelper.getYouMayLikeRecommend(DisplayScenarioType.DST_YML_Account, scrollId)
    }

    override fun userInsta(id: Int): Flowable<InstaUser> {
        // Only userInsta and userWallet are composed with RxUtil.handleFlowableResult; coupons,
        // check info and order count return the service stream unchanged.
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userInsta(id).compose(RxUtil.handleFlowableResult())
    }

    override fun userCoupons(): Flowable<UserCoupons> {
        // Needs no arguments; the service call alone selects the data.
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userCoupons()
    }

    override fun userCheckInfo(): Flowable<UserCheckInfo> {
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userCheckInfo()
    }

    override fun userWallet(): Flowable<UserWallet> {
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userWallet().compose(RxUtil.handleFlowableResult())
    }

    override fun userOrderCount(): Flowable<UserOrderCount> {
        // Returned as is, with no RxUtil composition.
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userOrderCount()
    }

}
