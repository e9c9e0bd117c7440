/*
 * Fragment-scoped component over AppComponent and UserMainModule. UserMainFragment builds it in
 * setupFragmentComponent and injects itself.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.user.page.UserMainModule
import lib.component.user.page.UserMainFragment

@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [UserMainModule::class])
interface UserMainComponent {
    fun inject(fragment: UserMainFragment)
}
