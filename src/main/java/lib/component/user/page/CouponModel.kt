/*
 * Fetches coupon data by forwarding each call to the UserService Retrofit proxy, which it gets
 * from the repository manager at call time.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.component.user.api.UserService
import lib.component.user.entity.CouponDetailParam

@ActivityScope
class CouponModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager),CouponContract.Model {

    // The return type is inferred from the service call, and the list of codes is sent wrapped in
    // a CouponDetailParam body.
    override fun getCouponDetails(coupon_codes: List<String>) =
        mRepositoryManager.obtainRetrofitService(UserService::class.java).userCouponDetails(
            CouponDetailParam(
                coupon_codes
            )
        )

    override fun getCoupons() = mRepositoryManager.obtainRetrofitService(UserService::class.java).userCoupons()
}
