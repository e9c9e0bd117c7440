/*
 * Builds the splash requests by getting AppApiService from the repository manager on each call and
 * returning its stream unchanged, except for the route lookup. Any null along that chain, such as
 * a missing repository manager, makes the getter return null instead of a stream.
 */
package android.base.app.mvp.model

import android.base.app.api.AppApiService
import android.base.app.mvp.contract.SplashContract
import lib.base.common.integration.AppContext
import java.util.concurrent.TimeUnit
import javax.inject.Inject
import lib.base.common.base.mvp.BaseModel
import lib.base.common.di.scope.ActivityScope
import lib.common.datasource.entity.news.ActivityInfos
import lib.common.datasource.entity.news.base.CMConfigResponse
import lib.common.datasource.entity.news.home.GwModuleResponse
import lib.common.datasource.entity.old.AppRouteDomain
import io.reactivex.Single
import io.reactivex.Flowable

/**
 * ================================================
 * 一般一个 Model 层与一个 View 层对应
 */
@ActivityScope
class SplashModel @Inject
constructor(repositoryManager: AppContext?) : BaseModel(repositoryManager), SplashContract.Model{


    override fun getAppRouteDomain(anonyid: String): Single<AppRouteDomain>? {

        // The route lookup gives up after 5 seconds, and any error, the timeout included, becomes
        // an empty AppRouteDomain, so subscribers receive one item instead of an error.
        return mRepositoryManager?.obtainService(AppApiService::class.java)?.getAppRouteDomain(anonyid)
            ?.timeout(5L, TimeUnit.SECONDS)?.onErrorReturnItem(AppRouteDomain())
    }

    override fun getCMConfig(): Flowable<CMConfigResponse>? {
        // Config errors reach the subscriber as they are, and SplashPresenter only logs them.
        return mRepositoryManager?.obtainService(AppApiService::class.java)?.getCMConfig()
    }

    override fun getGwModule(): Flowable<GwModuleResponse>? {
        return mRepositoryManager?.obtainService(AppApiService::class.java)?.getGwModule()
    }

    override fun getListAllApplicable(): Flowable<ActivityInfos>? {
        return mRepositoryManager?.obtainService(AppApiService::class.java)?.getListAllApplicable()
    }
}
