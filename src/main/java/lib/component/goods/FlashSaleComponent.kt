/*
 * Dagger component wiring a FlashSaleFragment: FlashSaleModule and the AppComponent dependency
 * supply its injected fields, and each component keeps its own fragment-scoped bindings.
 */
package lib.component.goods

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.FragmentScope
import lib.component.goods.page.pangu.FlashSaleFragment
import lib.component.goods.page.pangu.FlashSaleModule

@FragmentScope
@Component(modules = [FlashSaleModule::class], dependencies = [AppComponent::class])
interface FlashSaleComponent {
    fun inject(fragment: FlashSaleFragment)
}
