/*
 * Dagger component for activity scope that takes its dependencies from AppComponent and the
 * bindings of UserReviewListModule, and injects them into UserReviewListActivity.
 */
package lib.component.user

import dagger.Component
import lib.base.common.di.component.AppComponent
import lib.base.common.di.scope.ActivityScope
import lib.component.user.page.UserReviewListModule
import lib.component.user.page.order.review.UserReviewListActivity

/**
 *
 * 评论列表 组件注入 工程
 *
 */

@ActivityScope
@Component(dependencies = [AppComponent::class], modules = [UserReviewListModule::class])
interface UserReviewListComponent {

    fun inject(activity: UserReviewListActivity)

}
