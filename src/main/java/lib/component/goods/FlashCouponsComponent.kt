/*
 * Dagger component for FlashCouponsActivity: the generated builder needs an AppComponent and
 * FlashCouponsModule, and inject() then sets the activity's injected fields.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.goods.page.home.FlashCouponsModule
import lib.component.goods.page.home.coupon.FlashCouponsActivity

@ActivityScope
@Component(modules = [FlashCouponsModule::class], dependencies = [AppComponent::class])
interface FlashCouponsComponent {
    fun inject(activity: FlashCouponsActivity)
}
