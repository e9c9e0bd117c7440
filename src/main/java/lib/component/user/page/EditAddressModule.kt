/*
 * Dagger module for the address-editing screen that binds EditAddressModel to
 * EditAddressContract.Model and supplies the View given at construction, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class EditAddressModule(private val view: EditAddressContract.View) {

    @Provides
    @ActivityScope
    internal fun providerAddressModel(model: EditAddressModel): EditAddressContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerAddressView(): EditAddressContract.View {
        return view
    }
}
