/*
 * An activity-scoped Dagger module for the flash coupon page that provides the view passed in at
 * construction and binds FlashCouponsModel as the Model.
 */
package lib.component.goods.page.home

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class FlashCouponsModule(private val view: FlashCouponsContract.View) {

    @Provides
    @ActivityScope
    internal fun providerFlashCouponsView(): FlashCouponsContract.View = view

    @Provides
    @ActivityScope
    internal fun providerFlashCouponsModel(model: FlashCouponsModel): FlashCouponsContract.Model = model
}
