/*
 * A fragment-scoped component that uses CartMainModule and AppComponent; inject supplies a
 * CartMainFragment with what they provide.
 */
package lib.component.cart

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.cart.page.CartMainModule
import lib.component.cart.page.main.CartMainFragment

@FragmentScope
@Component(modules = [CartMainModule::class], dependencies = [AppComponent::class])
interface CartMainComponent {
    fun inject(fragment: CartMainFragment)
}
