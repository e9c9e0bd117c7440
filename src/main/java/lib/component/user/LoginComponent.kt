/*
 * Activity-scoped Dagger component. It joins AppComponent with LoginModule bindings and injects a
 * UserLoginActivity through inject.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.LoginModule
import lib.component.user.page.login.UserLoginActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [LoginModule::class])
interface LoginComponent {
    fun inject(activity: UserLoginActivity)
}
