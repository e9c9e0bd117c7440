package lib.component.goods.page.home

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.FragmentScope

/**
 * Binds the fragment as the view and HomeMainModel as the model. Both are fragment-scoped, so each
 * component has one instance of each.
 */
@Module
class HomeMainModule(private val view: HomeMainContract.View) {

    @FragmentScope
    @Provides
    internal fun providerHomeMainView(): HomeMainContract.View {
        return this.view
    }

    @FragmentScope
    @Provides
    internal fun providerHomeMainModel(model: HomeMainModel): HomeMainContract.Model {
        return model
    }
}
