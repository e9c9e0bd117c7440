/*
 * Dagger module for the ticket-detail screen that binds ConsultDetailModel to
 * ConsultDetailContract.Model and supplies the View passed to its constructor, both under
 * ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class ConsultDetailModule(private val view: ConsultDetailContract.View) {

    @Provides
    @ActivityScope
    internal fun providerConsultDetailModel(model: ConsultDetailModel): ConsultDetailContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerConsultDetailView(): ConsultDetailContract.View {
        return view
    }
}
