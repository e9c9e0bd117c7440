/*
 * Dagger component that injects a HomeItemFragment using HomeItemModule and the bindings exposed
 * by AppComponent, scoped to the fragment-level component.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.home.HomeItemFragment
import lib.component.goods.page.home.HomeItemModule

@FragmentScope
@Component(modules = [HomeItemModule::class], dependencies = [AppComponent::class])
interface HomeItemComponent {
    fun inject(fragment: HomeItemFragment)
}
