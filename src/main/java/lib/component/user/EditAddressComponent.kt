/*
 * Activity-scoped Dagger component. It combines AppComponent with EditAddressModule bindings and
 * injects a UserEditAddressActivity through inject.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.EditAddressModule
import lib.component.user.page.address.UserEditAddressActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [EditAddressModule::class])
interface EditAddressComponent {
    fun inject(activity: UserEditAddressActivity)
}
