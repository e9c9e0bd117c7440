/*
 * Dagger module for the logistics screen: it returns the view passed to its constructor and binds
 * OrderLogisticsModel as the contract's model in the activity scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class OrderLogisticsModule(private val view: OrderLogisticsContract.View) {

    @ActivityScope
    @Provides
    internal fun providerOrderLogisticsModel(model: OrderLogisticsModel): OrderLogisticsContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    internal fun providerOrderLogisticsView(): OrderLogisticsContract.View {
        return view

    }

}
