/*
 * Supplies order pages from the user service and recommended items from a ListingApiHelper. No
 * paging state is kept here, so every call depends only on its arguments.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.commom.router.RouterUtils
import lib.commom.router.service.GoodsInfoService
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.old.user.UserOrderList
import lib.component.user.api.UserService
import io.reactivex.Flowable

/**
 * This model is fragment-scoped, while the detail and logistics models are activity-scoped.
 */
@FragmentScope
class OrderModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), OrderContract.Model {

    private val listingApiHelper = ListingApiHelper()

    /**
     * The page number and group go to the service unchanged, so the caller decides which page and
     * group to load next.
     */
    override fun userOrderList(page: Int, group: String): Flowable<UserOrderList> {
        return (mRepositoryManager.obtainRetrofitService(UserService::class.java)).userOrderList(page, group)
    }

    override fun getItemendlessRecommend(scrollId: String): Flowable<RecommendItemResult>? {
        // Resolves the goods info service through the router; the result is not used further.
        val goodsInfoService = RouterUtils.getInstance().build("/goods/service/goodsinfo").navigation() as GoodsInfoService
        // Only the scroll id reaches the helper.
        return listingApiHelper.getYouMayLike(scrollId)
    }
}
