/*
 * Dagger component for the address page, depending on AppComponent and using AddressModule; inject
 * hands UserAddressActivity its presenter.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.AddressModule
import lib.component.user.page.address.UserAddressActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [AddressModule::class])
interface AddressComponent {
    fun inject(activity: UserAddressActivity)
}
