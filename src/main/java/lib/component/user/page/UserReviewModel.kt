package lib.component.user.page

import javax.inject.Inject
import app.base.core.mvp.model.BaseModel
import app.base.core.integration.RepositoryManager
import app.user.component.contract.UserReviewContract
import lib.base.common.di.scope.ActivityScope

/**
 * Adds nothing to BaseModel; Dagger builds one instance per activity scope.
 */
@ActivityScope
class UserReviewModel @Inject
constructor(repositoryManager: RepositoryManager) : BaseModel(repositoryManager), UserReviewContract.Model {

}
