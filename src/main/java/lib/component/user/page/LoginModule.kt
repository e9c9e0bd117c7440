/*
 * Dagger module for the login screen: it returns the view passed to its constructor and binds
 * LoginModel as the contract's model in the activity scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class LoginModule(private val view: LoginContract.View) {

    @ActivityScope
    @Provides
    internal fun providerLoginModel(model: LoginModel): LoginContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    internal fun providerLoginView(): LoginContract.View {
        return view

    }
}
