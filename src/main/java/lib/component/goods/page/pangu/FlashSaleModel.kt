/*
 * Turns the flash sale calls into requests on the goods Retrofit service. Items are asked for
 * under the flash sale page scenario, and the flag chooses between the subscribe and unsubscribe
 * endpoints. The class keeps no state of its own.
 */
package lib.component.goods.page.pangu

import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.promotion.SubscribeActivityParam
import lib.component.goods.api.GoodsService

@FragmentScope
class FlashSaleModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), FlashSaleContract.Model {

    /**
     * Obtained from the repository manager on each call rather than held in a field.
     */
    private fun service() = mRepositoryManager.obtainRetrofitService(GoodsService::class.java)

    override fun getFlashSaleItems(activityId: String, scrollId: String?) =
        service().getFlashSaleItems(activityId, DisplayScenarioType.DST_FlashSale_Page, scrollId)

    override fun getSubscription(activityId: String) = service().getSubscription(activityId)

    override fun subscribe(activityId: String, subscribe: Boolean) =
        if (subscribe) service().subscribeActivity(SubscribeActivityParam(activityId))
        else service().unSubscribeActivity(SubscribeActivityParam(activityId))
}
