/*
 * Dagger component that injects FlashCouponsItemFragment from FlashCouponsItemModule plus
 * AppComponent's exposed bindings; each component instance holds its own fragment-scoped objects.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.home.FlashCouponsItemModule
import lib.component.goods.page.home.coupon.FlashCouponsItemFragment

@FragmentScope
@Component(modules = [FlashCouponsItemModule::class], dependencies = [AppComponent::class])
interface FlashCouponsItemComponent {
    fun inject(fragment: FlashCouponsItemFragment)
}
