/*
 * Dagger component that injects a CategoryFragment by combining CategoryModule with the
 * AppComponent dependency; fragment-scoped bindings live as long as the built component.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.search.CategoryModule
import lib.component.goods.page.search.category.CategoryFragment

@FragmentScope
@Component(modules = [CategoryModule::class], dependencies = [AppComponent::class])
interface CategoryComponent {
    fun inject(fragment: CategoryFragment)
}
