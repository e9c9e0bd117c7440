/*
 * Declares the activity-scoped component for UserReviewActivity, built from UserReviewModule over
 * AppComponent and implemented by DaggerUserReviewComponent.
 */
package app.user.component

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.UserReviewModule
import lib.component.user.page.order.review.UserReviewActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UserReviewModule::class])
interface UserReviewComponent {
    fun inject(activity: UserReviewActivity)
}
