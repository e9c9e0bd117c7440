/*
 * Dagger component that injects SearchGoodsActivity; SearchGoodsModule and the required
 * AppComponent supply its fields, and each component shares its activity-scoped bindings.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.goods.page.search.SearchGoodsModule
import lib.component.goods.page.search.search.SearchGoodsActivity

@ActivityScope
@Component(modules = [SearchGoodsModule::class], dependencies = [AppComponent::class])
interface SearchGoodsComponent {
    fun inject(activity: SearchGoodsActivity)
}
