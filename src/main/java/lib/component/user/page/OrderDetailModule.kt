/*
 * Dagger module for the order detail screen: it returns the view passed to its constructor and
 * binds OrderDetailModel as the contract's model in the activity scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class OrderDetailModule(private val view: OrderDetailContract.View) {

    @ActivityScope
    @Provides
    internal fun providerOrderDetailModel(model: OrderDetailModel): OrderDetailContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    internal fun providerOrderDetailView(): OrderDetailContract.View {
        return view

    }

}
