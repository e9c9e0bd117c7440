/*
 * Dagger module for the account page: it returns the view passed to its constructor and binds
 * UserMainModel as the contract's model in the fragment scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

@Module
class UserMainModule(private val view: UserMainContract.View) {

    @FragmentScope
    @Provides
    internal fun providerUserMainModel(model: UserMainModel): UserMainContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    internal fun providerUserMainView(): UserMainContract.View {
        return view

    }

}
