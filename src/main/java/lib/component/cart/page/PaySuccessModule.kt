/*
 * Dagger module for the pay-success screen: it supplies the View given to its constructor and
 * binds the injected PaySuccessModel as the Model, both held for one activity scope.
 */
package lib.component.cart.page

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.ActivityScope

@Module
class PaySuccessModule(private val view: PaySuccessContract.View) {

    @ActivityScope
    @Provides
    @JvmName("providerPaySuccessModel\$component_cart_cloudmallRelease")
    internal fun providerPaySuccessModel(model: PaySuccessModel): PaySuccessContract.Model = model

    @ActivityScope
    @Provides
    @JvmName("providerPaySuccessView\$component_cart_cloudmallRelease")
    internal fun providerPaySuccessView(): PaySuccessContract.View = view
}
