/*
 * Dagger module, scoped per activity, that hands out the place-order view it was built with and
 * binds the injected PlaceOrderModel as the contract's model.
 */
package lib.component.cart.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class PlaceOrderModule(private val view: PlaceOrderContract.View) {

    @ActivityScope
    @Provides
    @JvmName("providerPlaceOrderModel\$component_cart_cloudmallRelease")
    internal fun providerPlaceOrderModel(model: PlaceOrderModel): PlaceOrderContract.Model {
        return model
    }

    @ActivityScope
    @Provides
    @JvmName("providerPlaceOrderView\$component_cart_cloudmallRelease")
    internal fun providerPlaceOrderView(): PlaceOrderContract.View {
        return view
    }
}
