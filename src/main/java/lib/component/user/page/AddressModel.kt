/*
 * Activity-scoped, injectable model for the address screen that adds nothing to BaseModel beyond
 * declaring AddressContract.AddressModel2.
 */
package lib.component.user.page

import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope

@ActivityScope
class AddressModel @Inject
constructor(repositoryManager: AppContext) : BaseModel(repositoryManager), AddressContract.AddressModel2{

}
