/*
 * Dagger component for HomePageV2Fragment; its builder requires an AppComponent instance, and
 * HomePageV2Module supplies the remaining fragment-scoped bindings for injection.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.home.HomePageV2Fragment
import lib.component.goods.page.home.HomePageV2Module

@FragmentScope
@Component(modules = [HomePageV2Module::class], dependencies = [AppComponent::class])
interface HomePageV2Component {
    fun inject(fragment: HomePageV2Fragment)
}
