/*
 * Dagger module for the check-in screen that binds CheckinModel to CheckinContract.Model and
 * supplies the View given at construction, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class CheckinModule(private val view: CheckinContract.View) {

    @Provides
    @ActivityScope
    internal fun providerCheckinModel(model: CheckinModel): CheckinContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerCheckinView(): CheckinContract.View {
        return view
    }
}
