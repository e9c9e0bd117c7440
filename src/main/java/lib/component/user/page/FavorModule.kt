/*
 * Dagger module for the favorites screen that binds FavorModel to FavorContract.Model and supplies
 * the View passed in, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class FavorModule(private val view: FavorContract.View) {

    @Provides
    @ActivityScope
    internal fun providerFavorModel(model: FavorModel): FavorContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerFavorView(): FavorContract.View {
        return view
    }
}
