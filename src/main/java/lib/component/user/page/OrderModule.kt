/*
 * Dagger module for the order list: it returns the view passed to its constructor and binds
 * OrderModel as the contract's model in the fragment scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

@Module
class OrderModule(private val view: OrderContract.View) {

    @FragmentScope
    @Provides
    internal fun providerOrderModel(model: OrderModel): OrderContract.Model {
        return model
    }

    @FragmentScope
    @Provides
    internal fun providerOrderView(): OrderContract.View {
        return view

    }

}
