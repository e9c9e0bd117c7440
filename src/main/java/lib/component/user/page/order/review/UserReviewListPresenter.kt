/*
 * Presenter for the review list screen that adds nothing to BasePresenter; it is injected with the
 * contract Model and View from UserReviewListModule.
 */
package lib.component.user.page.order.review

import javax.inject.Inject
import app.user.component.contract.UserReviewListContract
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope

@ActivityScope
class UserReviewListPresenter @Inject
constructor(model: UserReviewListContract.Model, rootView: UserReviewListContract.View) : BasePresenter<UserReviewListContract.Model, UserReviewListContract.View>(model, rootView)
