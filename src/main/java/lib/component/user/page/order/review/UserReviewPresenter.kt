/*
 * Presenter for the support form screen that adds nothing to BasePresenter; it receives the Model
 * and View bound in UserReviewModule.
 */
package lib.component.user.page.order.review

import javax.inject.Inject
import app.user.component.contract.UserReviewContract
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope

@ActivityScope
class UserReviewPresenter @Inject
constructor(model: UserReviewContract.Model, rootView: UserReviewContract.View) : BasePresenter<UserReviewContract.Model, UserReviewContract.View>(model, rootView)
