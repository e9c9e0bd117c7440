/*
 * Hosts a Cordova web page and bridges it to the app through RxBus events. initData reads the jump
 * info from the intent, parses the Cordova config, builds the web view and subscribes to bus
 * events. Page signals come in as URLs and as WebViewEvents, and the results go back to the page
 * through WebViewUtils. mIsTop is shared between the lifecycle callbacks and the handlers, and
 * most handlers act only while it is true. Activity results go first to the photo flow and then to
 * the Cordova plugins.
 */
package lib.base.business.utils.webview

import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.KeyEvent
import android.webkit.WebView

import com.alibaba.android.arouter.facade.annotation.Route

import io.reactivex.disposables.CompositeDisposable

import kotlinx.android.synthetic.main.activity_cordova.*

import lib.base.common.utils.LogUtils
import io.reactivex.android.schedulers.AndroidSchedulers

import lib.base.business.R
import lib.base.business.base.BusinessActivity
import lib.base.business.bus.LoginEvent
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.bus.WebViewEvent
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.PhotoUtils
import lib.base.business.utils.goPostInsta
import lib.base.business.utils.pagename.PageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.bus.RxBus
import lib.base.common.utils.addTo
import lib.base.common.utils.json2Obj
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.webview.JumpUrlInfo

import org.apache.cordova.ConfigXmlParser
import org.apache.cordova.CordovaInterfaceImpl
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewImpl
import org.apache.cordova.LOG
import org.apache.cordova.engine.SystemWebViewClient
import org.apache.cordova.engine.SystemWebViewEngine
import org.json.JSONObject

@Route(path = "/cordova/activity")
class CordovaWebActivity : BusinessActivity() {

    /**
     * True from onResume until onStop. RxBus is global, so every live instance gets each event,
     * and this flag lets only the foreground one act.
     */
    var mIsTop = false
    var cordovaWebView: CordovaWebView? = null
    var cordovaInterfaceImpl: CordovaInterfaceImpl? = null
    var mJumpUrlInfo: JumpUrlInfo? = null
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    companion object {
        // Intent extra key whose value is the jump info as JSON.
        const val JUMPJSON = "jumpjson"
    }

    override fun getLayoutId(): Int {
        return R.layout.activity_cordova
    }

    /**
     * Resolved once when the activity is built, and the non-null cast throws if the route yields
     * nothing.
     */
    private val mUserService: UserInfoService =
        RouterUtils.getInstance().build("/user/service/userinfo").navigation() as UserInfoService

    override fun initData() {
        // mJumpUrlInfo can still end up null, so every later read uses ?. or falls back to
        // JumpUrlInfo().
        val json = intent.getStringExtra(JUMPJSON) ?: ""
        mJumpUrlInfo = json2Obj(json, JumpUrlInfo::class.java)
        LogUtils.e("mJumpUrlInfo = ${mJumpUrlInfo?.let { obj2Json(it) }}")
        LOG.setLogLevel(LOG.DEBUG)
        if (mJumpUrlInfo?.pathname?.contains("/faq") == true) {
            mPage = PageUtils.PAGE_FAQ
        }
        // The parsed plugin entries, preferences and launch URL feed init and loadUrl below, so
        // parsing must happen first.
        val parser = ConfigXmlParser()
        parser.parse(this)

        // Wraps the layout's systemWebView, and init needs the interface object created on the
        // next line.
        cordovaWebView = CordovaWebViewImpl(SystemWebViewEngine(systemWebView))
        cordovaInterfaceImpl = CordovaInterfaceImpl(this)
        if (cordovaWebView != null) {
            cordovaWebView!!.init(
                cordovaInterfaceImpl,
                parser.pluginEntries,
                parser.preferences
            )
        }
        // The start URL comes from the config, not from the jump info, which reaches the page
        // later on webViewReady.
        systemWebView.loadUrl(parser.launchUrl)
        systemWebView.webViewClient = object :
            SystemWebViewClient(cordovaWebView?.engine as SystemWebViewEngine) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            // A URL containing webViewReady becomes a bus event that this activity handles itself
            // in doEvent. Any other URL goes to IntentUtils.jump, and navigation happens only if
            // that returns a postcard. Both cases still return super's result.
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.contains("webViewReady")) {
                    RxBus.default.post(
                        WebViewEvent(
                            "webViewReady"
                        )
                    )
                }else{
                    val postcard = IntentUtils.jump(url)
                    postcard?.navigation()
                }
                return super.shouldOverrideUrlLoading(view, url)
            }
        }
        // All subscriptions go into compositeDisposable, which onDestroy disposes.
        doEvent()

        // Page scripts reach a CMJavascriptInterface instance under the name cm_web.
        systemWebView.addJavascriptInterface(CMJavascriptInterface(), "cm_web");
    }

    fun doEvent() {
        addTo(RxBus.default.toFlowable(WebViewEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread()).subscribe {
                // Unknown statuses are ignored. refreshCart and changeRegion run in every live
                // instance, while the other branches check foreground state or pathname.
                when (it.status) {
                    "refreshCart" -> {
                        WebViewUtils.onRefreshCart(systemWebView)
                    }
                    "openGallery" -> {
                        if (mIsTop) {
                            // Photo flow: permissions, then the picker, then onActivityResult,
                            // then goPostInsta posts postInsta, which the branch below hands to
                            // the page.
                            if (mJumpUrlInfo?.pathname?.contains("/insta") == true) {
                                PhotoUtils.requestPermissions(this@CordovaWebActivity)
                            }
                        }
                    }
                    "postInsta" -> {
                        // This branch does not check mIsTop, so any instance showing an /insta
                        // page forwards the picked photos.
                        if (mJumpUrlInfo?.pathname?.contains("/insta") == true) {
                            WebViewUtils.onSendInsta(systemWebView, it.json)
                        }
                    }
                    "webViewFinish" -> {
                        if (mIsTop) {
                            finish()
                        }
                    }
                    "webViewReady" -> {
                        if (mIsTop) {
                            // For example, a page URL containing webViewReady reaches this branch,
                            // and the foreground instance passes its jump info and user service to
                            // the page.
                            WebViewUtils.onWebViewReady(
                                systemWebView,
                                mJumpUrlInfo ?: JumpUrlInfo(),
                                mUserService
                            )
                        }
                    }
                    "changeRegion" -> {
                        WebViewUtils.onChangeRegion(systemWebView)
                    }
                }
            }, compositeDisposable)

        addTo(RxBus.default.toFlowable(LoginEvent::class.java)
            .observeOn(AndroidSchedulers.mainThread())
            .filter { it.status == 0 }
            .subscribe {
                WebViewUtils.onUserLogin(systemWebView, mUserService)
            }, compositeDisposable)

        addTo(RxBus.default.toFlowable(UpdateCartEvent::class.java).observeOn(
            AndroidSchedulers.mainThread()).subscribe {
            WebViewUtils.onRefreshCart(systemWebView)
        }, compositeDisposable)
    }

    fun log_cm_checkin_back_click() {
        // The same name is written to both event and app_event.
        LogEventUtils.getInstance().log(JSONObject().also {
            it.put("event", "cm_checkin_back_click")
            it.put("app_event", "cm_checkin_back_click")
        })
    }

    override fun onKeyDown(keyCode: Int, event: KeyEvent): Boolean {
        // Back never reaches super, so the page decides what back means, and the activity closes
        // only through other paths such as a webViewFinish event.
        if (keyCode == KeyEvent.KEYCODE_BACK) {
            WebViewUtils.onGoBack(systemWebView)
            //监听到返回键，自己处理
            return true
        }
        return super.onKeyDown(keyCode, event)
    }

    override fun onResume() {
        // Set before super.onResume, so events delivered from then on are handled.
        mIsTop = true
        super.onResume()
    }

    override fun onStop() {
        super.onStop()
        // Stays true while the activity is paused but not yet stopped.
        mIsTop = false
    }

    override fun onDestroy() {
        super.onDestroy()
        // This fires on every destruction of a /checkin page, not only when back is pressed.
        if (mJumpUrlInfo?.pathname?.contains("/checkin") == true) {
            log_cm_checkin_back_click()
        }
        if (cordovaWebView != null) cordovaWebView!!.handleDestroy()
        compositeDisposable.dispose()
    }

    override fun onActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        super.onActivityResult(requestCode, resultCode, intent)
        // Only a successful picker result with data becomes a postInsta event, which doEvent
        // receives later on the main thread.
        if (requestCode == PhotoUtils.REQUEST_CODE_CHOOSE && resultCode == RESULT_OK && intent != null) {
            intent.goPostInsta()
        }
        // This runs for every result, including the picker's.
        cordovaInterfaceImpl?.onActivityResult(
            requestCode,
            resultCode,
            intent
        ) // 结果转交给 Cordova 插件
    }

    override fun onSaveInstanceState(outState: Bundle) {
        cordovaInterfaceImpl?.onSaveInstanceState(
            outState
        ) // 保存 Cordova 插件的状态
        super.onSaveInstanceState(outState)
    }

    override fun startActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        cordovaInterfaceImpl?.setActivityResultRequestCode(
            requestCode
        ) // 记录请求码，供插件回调时使用
        super.startActivityForResult(intent, requestCode, options)
    }
}
