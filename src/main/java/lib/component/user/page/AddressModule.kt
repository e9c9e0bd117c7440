/*
 * Dagger module for the address screen that hands out the View passed in at construction and
 * exposes the injected AddressModel as AddressContract.AddressModel2, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class AddressModule(private val view: AddressContract.View) {

    @Provides
    @ActivityScope
    internal fun providerAddressModel(model: AddressModel): AddressContract.AddressModel2 {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerAddressView(): AddressContract.View {
        return view
    }
}
