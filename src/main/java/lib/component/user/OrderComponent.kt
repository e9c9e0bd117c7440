/*
 * Fragment-scoped component that DaggerOrderComponent implements. It uses AppComponent plus
 * OrderModule and injects a UserOrderFragment.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.user.page.OrderModule
import lib.component.user.page.order.list.UserOrderFragment

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [OrderModule::class])
interface OrderComponent {
    fun inject(target: UserOrderFragment)
}
