/*
 * Dagger module for the cart main page: it supplies the View given to its constructor and binds
 * the injected CartMainModel as the Model, both held for one fragment scope.
 */
package lib.component.cart.page

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.FragmentScope

@Module
class CartMainModule constructor(private val view: CartMainContract.View) {
    @FragmentScope
    @Provides
    @JvmName("providerCartMainModel\$component_cart_cloudmallRelease")
    internal fun providerCartMainModel(model: CartMainModel): CartMainContract.Model = model

    @FragmentScope
    @Provides
    @JvmName("providerCartMainView\$component_cart_cloudmallRelease")
    internal fun providerCartMainView(): CartMainContract.View = view

}
