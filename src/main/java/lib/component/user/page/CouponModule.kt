/*
 * Dagger module for the coupon screen that binds CouponModel to CouponContract.Model and supplies
 * the View passed in at construction, both under ActivityScope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import lib.base.common.di.scope.ActivityScope

@Module
class CouponModule(private val view: CouponContract.View){

    @Provides
    @ActivityScope
    internal fun providerCouponModel(model: CouponModel): CouponContract.Model {
        return model
    }

    @Provides
    @ActivityScope
    internal fun providerCouponView(): CouponContract.View {
        return view
    }
}
