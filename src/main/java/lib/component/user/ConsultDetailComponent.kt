/*
 * Dagger component for the consult detail page, depending on AppComponent and using
 * ConsultDetailModule; inject sets up UserConsultDetailActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.ConsultDetailModule
import lib.component.user.page.faq.detail.UserConsultDetailActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [ConsultDetailModule::class])
interface ConsultDetailComponent {
    fun inject(target: UserConsultDetailActivity)
}
