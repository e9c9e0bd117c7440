/*
 * Binds the given view as the pangu View and PanguModel as its Model, within one fragment scope.
 */
package lib.component.goods.page.pangu

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

@Module
class PanguModule(private val view: PanguContract.View) {

    @Provides
    @FragmentScope
    internal fun providerPanguView(): PanguContract.View = view

    @Provides
    @FragmentScope
    internal fun providerPanguModel(model: PanguModel): PanguContract.Model = model
}
