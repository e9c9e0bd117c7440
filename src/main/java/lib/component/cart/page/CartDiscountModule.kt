/*
 * Dagger module for the cart discount screen: it hands out the View given to its constructor and
 * binds the injected CartDiscountModel as the Model, both kept once per activity scope.
 */
package lib.component.cart.page

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.ActivityScope

@Module
class CartDiscountModule constructor(private val view: CartDiscountContract.View) {
    @ActivityScope
    @Provides
    @JvmName("providerCartDiscountModel\$component_cart_cloudmallRelease")
    internal fun providerCartDiscountModel(model: CartDiscountModel): CartDiscountContract.Model = model

    @ActivityScope
    @Provides
    @JvmName("providerCartDiscountView\$component_cart_cloudmallRelease")
    internal fun providerCartDiscountView(): CartDiscountContract.View = view

}
