/*
 * An activity-scoped model for the flash coupon page; its one call forwards to
 * CouponService.getGrabCouponList, fetching the service from the repository manager each time.
 */
package lib.component.goods.page.home

import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.base.common.integration.AppContext
import lib.component.goods.api.CouponService

@ActivityScope
class FlashCouponsModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), FlashCouponsContract.Model {
    override fun getGrabCouponList() = mRepositoryManager.obtainRetrofitService(CouponService::class.java).getGrabCouponList()
}
