/*
 * Dagger component for the check-in page, depending on AppComponent and using CheckinModule;
 * inject hands UserCheckinActivity its presenter.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.CheckinModule
import lib.component.user.page.checkin.UserCheckinActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [CheckinModule::class])
interface CheckinComponent {
    fun inject(activity: UserCheckinActivity)
}
