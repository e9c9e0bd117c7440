/*
 * Activity-scoped graph for CartPaySuccessActivity, built from PaySuccessModule together with the
 * bindings the app component exposes.
 */
package lib.component.cart

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.cart.page.PaySuccessModule
import lib.component.cart.page.payment.CartPaySuccessActivity

@ActivityScope
@Component(modules = [PaySuccessModule::class], dependencies = [AppComponent::class])
interface PaySuccessComponent {
    fun inject(activity: CartPaySuccessActivity)
}
