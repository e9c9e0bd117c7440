/*
 * Passes the injected AppContext to BaseModel for the main screen and adds no requests of its own.
 */
package android.base.app.mvp.model

import android.base.app.mvp.contract.MainContract
import lib.base.common.integration.AppContext
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope

@ActivityScope
class MainModel @Inject
constructor(repositoryManager: AppContext?) : BaseModel(repositoryManager), MainContract.Model
