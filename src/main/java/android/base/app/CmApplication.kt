/*
 * Runs once per process in Application.onCreate, before any activity is created, and sets up
 * global singletons in a fixed order that screens rely on.
 */
package android.base.app

import android.app.Application
import android.base.app.onesignal.OpenedHandler
import android.base.app.onesignal.ReceivedHandler
import com.kingja.loadsir.core.LoadSir
import com.onesignal.OneSignal
import com.scwang.smart.refresh.header.ClassicsHeader
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import com.tencent.mmkv.MMKV
import lib.base.business.utils.language.LocalManageUtil
import lib.base.common.base.CommonApplicationLike
import lib.base.common.base.widget.loadsir.LoadingCallback
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.commom.router.RouterUtils
import lib.common.datasource.database.CmDatabase
import lib.component.cart.base.CartConfig
import lib.component.goods.base.GoodsConfig
import lib.component.user.base.UserConfig

/**
 * Sets up the app: the app graph from the config modules, the saved language, the key-value
 * store, the routes, push, the database and the page states (loading, retry) and the pull-to-refresh header screens use.
 */
class CmApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        // AppConfig in this list is where the API base URL override and the token interceptor come
        // from.
        CommonApplicationLike(this, listOf(AppConfig(), GoodsConfig(), UserConfig(), CartConfig())).onCreate()
        LocalManageUtil.getSystemLanguage()
        LocalManageUtil.setApplicationLanguage(this)
        MMKV.initialize(this)
        // Pages wrapped by LoadSir after this start on the loading view; RetryCallback is the only
        // other state registered.
        LoadSir.beginBuilder().addCallback(LoadingCallback()).addCallback(RetryCallback()).setDefaultCallback(LoadingCallback::class.java).commit()
        RouterUtils.getInstance().init(this, AppRoutes.classes)
        // OneSignal needs its context first, then the app id, then the handlers.
        OneSignal.initWithContext(this)
        OneSignal.setAppId(getString(R.string.onesignal_app_id))
        OneSignal.setNotificationOpenedHandler(OpenedHandler())
        OneSignal.setNotificationReceivedHandler(ReceivedHandler())
        CmDatabase.init(this)
        // The lambda gives a ClassicsHeader to every refresh layout that has no header of its own.
        SmartRefreshLayout.setDefaultRefreshHeaderCreator { context, _ -> ClassicsHeader(context) }
    }
}
