/*
 * Dagger component that injects HotSearchFragment, drawing on HotSearchModule and the AppComponent
 * dependency; scoped bindings are created once per component instance.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.search.HotSearchModule
import lib.component.goods.page.search.hot.HotSearchFragment

@FragmentScope
@Component(modules = [HotSearchModule::class], dependencies = [AppComponent::class])
interface HotSearchComponent {
    fun inject(fragment: HotSearchFragment)
}
