/*
 * Dagger component wiring PanguFragment from PanguModule plus the AppComponent dependency, with
 * fragment-scoped bindings held by each built component.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.pangu.PanguFragment
import lib.component.goods.page.pangu.PanguModule

@FragmentScope
@Component(modules = [PanguModule::class], dependencies = [AppComponent::class])
interface PanguComponent {
    fun inject(fragment: PanguFragment)
}
