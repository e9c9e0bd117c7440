/*
 * Dagger module for the support form screen that holds the View given at construction. It binds
 * that View and the injected UserReviewModel to the UserReviewContract types the presenter needs.
 */
package lib.component.user.page

import dagger.Module
import dagger.Provides
import app.user.component.contract.UserReviewContract
import lib.base.common.di.scope.ActivityScope

@Module
class UserReviewModule(private val view: UserReviewContract.View) {
    //构建UserReviewModule时将View的实现类传进来,这样就可以提供View的实现类给presenter
    @ActivityScope
    @Provides
    internal fun providerUserReviewView(): UserReviewContract.View {
        return view
    }
    //将Model的实现类提供给presenter
    @ActivityScope
    @Provides
    internal fun providerUserReviewModel(model: UserReviewModel): UserReviewContract.Model {
        return model
    }
}
