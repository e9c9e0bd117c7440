/*
 * Dagger module for the ticket-creation screen that binds ConsultModel to ConsultContract.Model
 * and supplies the View given at construction, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class ConsultModule(private val view: ConsultContract.View) {

    @Provides
    @ActivityScope
    internal fun providerConsultModel(model: ConsultModel): ConsultContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerConsultView(): ConsultContract.View {
        return view
    }
}
