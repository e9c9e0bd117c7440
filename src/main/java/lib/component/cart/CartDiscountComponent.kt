/*
 * Declares the activity-scoped component that builds CartDiscountModule's objects on top of
 * AppComponent and injects them into CartDiscountActivity.
 */
package lib.component.cart

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.cart.page.CartDiscountModule
import lib.component.cart.page.discount.CartDiscountActivity

@ActivityScope
@Component(modules = [CartDiscountModule::class], dependencies = [AppComponent::class])
interface CartDiscountComponent {
    fun inject(activity: CartDiscountActivity)
}
