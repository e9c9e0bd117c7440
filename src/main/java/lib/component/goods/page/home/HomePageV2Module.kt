/*
 * Dagger module that binds the fragment-supplied view and the injected HomePageV2Model to their
 * contract interfaces, both scoped to the fragment.
 */
package lib.component.goods.page.home

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

@Module
class HomePageV2Module(private val view: HomePageV2Contract.View) {

    @Provides
    @FragmentScope
    internal fun providerHomePageV2View(): HomePageV2Contract.View {
        return view
    }

    @Provides
    @FragmentScope
    internal fun providerHomePageV2Model(model: HomePageV2Model): HomePageV2Contract.Model {
        return model
    }
}
