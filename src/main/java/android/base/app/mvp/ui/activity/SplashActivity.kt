/*
 * Hosts the splash screen. It sets up a loading and retry page, starts the presenter's gateway
 * request, and reacts to the outcome by opening the main route with the chosen web host or by
 * showing a forced-upgrade dialog. On Android 13 and later, the request starts from the push
 * permission prompt's callback; earlier versions start it at once. Retrying from the page repeats
 * the same request.
 */
package android.base.app.mvp.ui.activity

import android.base.app.R
import android.base.app.SplashModule
import android.base.app.mvp.contract.SplashContract
import android.base.app.mvp.presenter.SplashPresenter
import android.base.app.mvp.ui.dialog.AppForceUpdateDialog
import android.base.app.mvp.ui.view.SplashLoadingCallback
import android.os.Build
import android.view.View
import android.base.app.DaggerSplashComponent
import com.kingja.loadsir.core.LoadSir
import com.onesignal.OneSignal
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.utils.LogEventUtils
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.base.common.utils.LogUtils
import lib.commom.router.RouterUtils
import lib.base.common.di.component.AppComponent

class SplashActivity: BusinessMvpActivity<SplashPresenter>(), SplashContract.View {

    private var updateDialog: AppForceUpdateDialog? = null

    override fun initData() {
        // The retry listener shows the loading page again before calling onPageRetry, which reruns
        // getGW.
        mLoadService = LoadSir.Builder()
            .addCallback(SplashLoadingCallback())
            .addCallback(RetryCallback())
            .setDefaultCallback(SplashLoadingCallback::class.java)
            .build()
            .register(registerTarget()) { v ->
                showPageLoading()
                onPageRetry(v)
            }

        // Android 13+ asks for the notification permission before loading
        if (Build.VERSION.SDK_INT >=Build.VERSION_CODES.TIRAMISU){
            try {
                // getGW runs whatever the answer is, and accepted is only logged.
                OneSignal.promptForPushNotifications(false){ accepted ->
                    LogUtils.debug("OneSignal.promptForPushNotifications: $accepted")
                    mPresenter?.getGW()
                }
            }catch (e:Throwable){
                LogEventUtils.network("onesignal error")
                LogEventUtils.postException(e)
            }
        }else{
            mPresenter?.getGW()
        }



    }

    override fun initSuccess(loadUrl:String) {
        // The chosen host goes to the main route as the intent_app_host extra, and then finish
        // closes the splash.
        RouterUtils.getInstance().build("/android/main").withString("intent_app_host",loadUrl).navigation();
        finish()
    }

    override fun finish() {
        // The transition is set right after super.finish, so every close of this screen,
        // initSuccess included, plays the splash exit animation.
        super.finish()
        //修改动画
        overridePendingTransition(0,R.anim.splash_anim)
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerSplashComponent.builder()
                .appComponent(appComponent)
                .splashModule(SplashModule(this))
                .build()
                .inject(this)
    }

    override fun showForceDialog() {
        // The dialog is created once and reused, so repeated force-upgrade results show the same
        // instance.
        if(null == updateDialog){
            updateDialog = AppForceUpdateDialog(this@SplashActivity)
        }


        updateDialog?.show()

    }

    override fun showPageLoading() {
        mLoadService?.showCallback(SplashLoadingCallback::class.java);
    }

    override fun setStatusBar() {
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_splash
    }



    override fun onPageRetry(v: View?) {
        mPresenter?.getGW()
    }
}
