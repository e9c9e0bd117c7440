/*
 * Activity-scoped component over AppComponent with UserOrderReviewModule bindings. Its single
 * inject method fills a UserOrderReviewActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.UserOrderReviewModule
import lib.component.user.page.order.review.UserOrderReviewActivity

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UserOrderReviewModule::class])
interface UserReviewComponent {
    fun inject(target: UserOrderReviewActivity)
}
