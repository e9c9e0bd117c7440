/*
 * Activity-scoped graph for CartPlaceOrderActivity, combining PlaceOrderModule with the bindings
 * the app component exposes.
 */
package lib.component.cart

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.cart.page.PlaceOrderModule
import lib.component.cart.page.order.CartPlaceOrderActivity

@ActivityScope
@Component(modules = [PlaceOrderModule::class], dependencies = [AppComponent::class])
interface PlaceOrderComponent {
    fun inject(activity: CartPlaceOrderActivity)
}
