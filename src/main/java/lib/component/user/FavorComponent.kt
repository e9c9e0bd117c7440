/*
 * Activity-scoped Dagger component. It draws on AppComponent and FavorModule and fills a
 * UserFavorActivity through its inject method.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.FavorModule
import lib.component.user.page.favor.UserFavorActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [FavorModule::class])
interface FavorComponent {
    fun inject(activity: UserFavorActivity)
}
