/*
 * Dagger component for submitting a consult, depending on AppComponent and using ConsultModule;
 * inject hands UserSubmitConsultActivity its presenter.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.ConsultModule
import lib.component.user.page.faq.service.UserSubmitConsultActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConsultModule::class])
interface ConsultComponent {
    fun inject(target: UserSubmitConsultActivity)
}
