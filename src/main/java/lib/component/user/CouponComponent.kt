/*
 * Dagger component for the coupons page, depending on AppComponent and using CouponModule; inject
 * sets up UserCouponsActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.CouponModule
import lib.component.user.page.coupon.UserCouponsActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CouponModule::class])
interface CouponComponent {
    fun inject(activity: UserCouponsActivity)
}
