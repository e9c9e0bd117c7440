package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.home.HomeMainFragment
import lib.component.goods.page.home.HomeMainModule

/**
 * This is a fragment-scoped graph. AppComponent supplies the upstream dependencies and HomeMainModule
 * supplies the page bindings.
 */
@FragmentScope
@Component(dependencies = [AppComponent::class], modules = [HomeMainModule::class])
interface HomeMainComponent {

    fun inject(fragment: HomeMainFragment)

}
