/*
 * A fragment-scoped model for one flash coupon session that passes both calls to CouponService:
 * the progress request as is, and the reminder switch wrapped in UpdateSessionRemindMeParam with
 * the session id and wanted value.
 */
package lib.component.goods.page.home

import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.FragmentScope
import lib.base.common.integration.AppContext
import lib.component.goods.api.CouponService
import lib.component.goods.entity.UpdateSessionRemindMeParam

@FragmentScope
class FlashCouponsItemModel @Inject constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), FlashCouponsItemContract.Model {

    private fun service() = mRepositoryManager.obtainRetrofitService(CouponService::class.java)

    override fun getGrabCouponProgress() = service().getGrabCouponProgress()

    override fun updateSessionRemindMe(sessionId: String, remindMe: Boolean) =
        service().updateSessionRemindMe(UpdateSessionRemindMeParam(sessionId, remindMe))
}
