/*
 * A fragment-scoped Dagger module for a flash coupon session that provides the view given at
 * construction and binds FlashCouponsItemModel as the contract's Model.
 */
package lib.component.goods.page.home

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.FragmentScope

@Module
class FlashCouponsItemModule(private val view: FlashCouponsItemContract.View) {

    @Provides
    @FragmentScope
    internal fun providerFlashCouponsItemView(): FlashCouponsItemContract.View = view

    @Provides
    @FragmentScope
    internal fun providerFlashCouponsItemModel(model: FlashCouponsItemModel): FlashCouponsItemContract.Model = model
}
