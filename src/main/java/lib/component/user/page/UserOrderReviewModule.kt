/*
 * Dagger module that supplies the review screen's View from its constructor and binds
 * UserOrderReviewModel as the contract's Model, both in activity scope.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides

import lib.base.common.di.scope.ActivityScope

@Module
class UserOrderReviewModule(private val view: UserOrderReviewContract.View) {

    @ActivityScope
    @Provides
    internal fun providerUserOrderReviewView(): UserOrderReviewContract.View = this.view

    @ActivityScope
    @Provides
    internal fun providerUserOrderReviewModel(
        model: UserOrderReviewModel
    ): UserOrderReviewContract.Model = model


}
