/*
 * Empty model for the review list screen that adds nothing to BaseModel; Dagger builds it with the
 * AppContext so the module can bind it to the contract type.
 */
package lib.component.user.page

import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.integration.AppContext
import app.user.component.contract.UserReviewListContract
import lib.base.common.di.scope.ActivityScope

@ActivityScope
class UserReviewListModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), UserReviewListContract.Model {

}
