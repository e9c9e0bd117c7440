/*
 * Drives splash start-up. getGW fires the config request and, separately, the gateway-module
 * request, whose result decides whether the view opens the main screen or forces an upgrade. The
 * gateway stream first runs guestSession, and its subscriber keeps the latest force flag and web
 * host until completion.
 */
package android.base.app.mvp.presenter

import android.base.app.mvp.contract.SplashContract
import io.reactivex.Flowable
import javax.inject.Inject
import lib.base.business.utils.config.CMConfigUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.BasePresenter
import lib.base.common.di.scope.ActivityScope
import lib.base.common.utils.FlowableRetry
import lib.base.common.utils.LogUtils
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.home.GwModuleResponse

@ActivityScope
class SplashPresenter @Inject constructor(model: SplashContract.Model, rootView: SplashContract.View)
    : BasePresenter<SplashContract.Model, SplashContract.View>(model, rootView){

    fun getGW(){
        // The app settings are kept for CMConfigUtils; a failure keeps the ones already stored.
        addSubscribe(mModel?.getCMConfig()?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribe({ CMConfigUtils.updateCMConfig(it) }) { LogUtils.info("getCMConfig fail ${it.message}") })
        addSubscribe(mModel?.getGwModule()
            ?.retryWhen(FlowableRetry(120, 1000))
            ?.startWith(guestSession())
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<GwModuleResponse>(mView){
                // Each getGW call builds a new subscriber, so a retry starts again from no forced
                // upgrade and the default host.
                private var isForce = false
                private var appHost = "https://www.shop.example/"
                override fun onNext(result: GwModuleResponse) {
                    // The switches are kept for GwUtils to read.
                    result.gw_module?.let { GwUtils.updateGwModule(it) }
                    isForce = result.is_force_upgrade?:false
                    // A null, empty or whitespace-only webview_url keeps the previous appHost, so
                    // across several items the last non-blank URL wins.
                    appHost = result.webview_url?.let {
                        if (it.isBlank()){
                            null
                        }else{
                            it
                        }
                    }?:appHost
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    mView?.showPageError()
                }

                // This is reached only when no error occurred. After a failure, onError shows the
                // page error, and neither the dialog nor navigation happens.
                override fun onComplete() {
                    LogUtils.debug("initAppConfig onComplete")
                    if(isForce){
                        mView?.showForceDialog()
                    }else{
                        mView?.initSuccess(appHost)
                    }
                }
            }))
    }

    /** A new install, or a user signed out with no guest session, gets one before the main screen and its start-up sync. */
    private fun guestSession(): Flowable<GwModuleResponse> {
        val userService = RouterUtils.getInstance().navigation(UserInfoService::class.java)
        // ignoreElements drops whatever the refresh emits, and onErrorComplete turns a failed
        // refresh into completion, so the gateway request still runs.
        return if (userService.isLogin() || !userService.getGuestToken().isNullOrBlank()) Flowable.empty()
        else userService.refreshUserProfile(true).ignoreElements().onErrorComplete().toFlowable()
    }
}
