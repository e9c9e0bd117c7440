/*
 * Hosts a Cordova web page in a fragment. Its arguments carry a JSON string that is parsed into
 * mJumpUrlInfo. onViewCreated builds the Cordova web view on the layout's SystemWebView and loads
 * the config's launch URL. It also installs a client that turns URL loads into bus events or
 * router navigation. Bus events are handled on the main thread and passed to WebViewUtils, gated
 * by mIsTop (true between onResume and onPause) and by whether the pathname contains "/insta".
 * Subscriptions and the Cordova view are torn down together in onDestroy.
 */
package lib.base.business.utils.webview

import android.app.Activity
import android.content.Intent
import android.graphics.Bitmap
import android.os.Bundle
import android.view.View
import android.webkit.WebView

import com.alibaba.android.arouter.facade.Postcard

import io.reactivex.disposables.CompositeDisposable

import lib.base.business.R
import lib.base.business.base.BusinessFragment
import lib.base.business.bus.LoginEvent
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.bus.WebViewEvent
import lib.base.business.utils.PhotoUtils
import lib.base.business.utils.goPostInsta
import lib.base.business.utils.pagename.PageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.bus.RxBus
import lib.base.common.utils.addTo
import lib.base.common.utils.json2Obj
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.webview.JumpUrlInfo

import io.reactivex.android.schedulers.AndroidSchedulers

import org.apache.cordova.ConfigXmlParser
import org.apache.cordova.CordovaInterfaceImpl
import org.apache.cordova.CordovaWebView
import org.apache.cordova.CordovaWebViewImpl
import org.apache.cordova.LOG
import org.apache.cordova.engine.SystemWebView
import org.apache.cordova.engine.SystemWebViewClient
import org.apache.cordova.engine.SystemWebViewEngine

class CordovaWebFragment : BusinessFragment() {

    companion object {

        /**
         * Argument key under which newInstance stores its string; onViewCreated parses that string
         * as JSON into JumpUrlInfo, so callers must pass JSON despite the parameter name.
         */
        const val JUMPJSON = "jumpjson"

        fun newInstance(url: String): CordovaWebFragment {
            val fragment = CordovaWebFragment()
            val bundle = Bundle()
            bundle.putString(JUMPJSON, url)
            fragment.arguments = bundle
            return fragment
        }
    }

    var cordovaWebView: CordovaWebView? = null
    var cordovaInterfaceImpl: CordovaInterfaceImpl? = null
    /**
     * Set in onResume and cleared in onPause; it gates the webViewReady and openGallery handlers.
     */
    var mIsTop = false
    var mJumpUrlInfo: JumpUrlInfo? = null
    var compositeDisposable: CompositeDisposable = CompositeDisposable()
    /**
     * Resolved through the router when the fragment is constructed, then handed to WebViewUtils on
     * ready and login events.
     */
    private val mUserService: UserInfoService = RouterUtils.getInstance().build("/user/service/userinfo").navigation() as UserInfoService

    /**
     * Fails with a null-pointer exception if called before the view exists or after it is
     * destroyed, because of view!!.
     */
    fun getWebView(): WebView? = view!!.findViewById<SystemWebView>(R.id.systemWebView)

    // The Cordova web view hosted by this fragment's layout
    private fun systemWebView(): SystemWebView = view!!.findViewById(R.id.systemWebView)

    /**
     * Handlers reach the page through systemWebView(), so this must run after the view exists.
     * Each call adds another set of subscriptions to compositeDisposable.
     */
    fun doEvent() {
        RxBus.getDefault()
            .toFlowable(WebViewEvent::class.java)
            ?.observeOn(AndroidSchedulers.mainThread())!!
            .subscribe { webViewEvent ->
                when (webViewEvent.status) {
                    "changeRegion" -> {
                        WebViewUtils.onChangeRegion(systemWebView())
                    }
                    "refreshCart" -> {
                        WebViewUtils.onRefreshCart(systemWebView())
                    }
                    "postInsta" -> {
                        // Only pages whose pathname contains "/insta" forward the event's JSON to
                        // the page.
                        if (mJumpUrlInfo?.pathname?.contains("/insta") == true) {
                            WebViewUtils.onSendInsta(systemWebView(), webViewEvent.json)
                        }
                    }
                    "webViewReady" -> {
                        // This check uses OR, so an "/insta" page gets the ready call even when
                        // not resumed. openGallery below needs both conditions.
                        if (mIsTop || mJumpUrlInfo?.pathname?.contains("/insta") == true) {
                            WebViewUtils.onWebViewReady(systemWebView(), mJumpUrlInfo
                                    ?: JumpUrlInfo(), mUserService)
                        }
                    }
                    "openGallery" -> {
                        if (mIsTop && mJumpUrlInfo?.pathname?.contains("/insta") == true) {
                            PhotoUtils.requestPermissions(activity as Activity)
                        }
                    }
                }
            }.addTo(compositeDisposable)

        // Only login events with status 0 pass through to the page.
        RxBus.getDefault()
            .toFlowable(LoginEvent::class.java)
            ?.observeOn(AndroidSchedulers.mainThread())!!
            .filter {
                (it.status == 0)
            }
            .subscribe { loginEvent ->
                WebViewUtils.onUserLogin(systemWebView(), mUserService)
            }.addTo(compositeDisposable)

        RxBus.getDefault()
            .toFlowable(UpdateCartEvent::class.java)
            ?.observeOn(AndroidSchedulers.mainThread())!!
            .subscribe { updateCartEvent ->
                WebViewUtils.onRefreshCart(systemWebView())
            }.addTo(compositeDisposable)
    }

    override fun getLayoutId(): Int = R.layout.fragment_cordova

    override fun onLazyInitView(savedInstanceState: Bundle?) {

    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        isInited = true
        // A missing argument falls back to an empty string. Every later read of mJumpUrlInfo uses
        // safe calls, so a null result only disables the path-based branches.
        mJumpUrlInfo = (arguments?.getString(JUMPJSON)
                ?: "").json2Obj(JumpUrlInfo::class.java)

        LOG.setLogLevel(LOG.DEBUG)
        val parser = ConfigXmlParser()
        parser.parse(activity)
        // The engine wraps the layout's SystemWebView. The client below casts the engine back to
        // SystemWebViewEngine.
        cordovaWebView = CordovaWebViewImpl(SystemWebViewEngine(systemWebView()))
        cordovaInterfaceImpl = CordovaInterfaceImpl(mActivity)
        cordovaWebView?.init(cordovaInterfaceImpl, parser.pluginEntries, parser.preferences)
        // The page loaded comes from the config's launchUrl, not from mJumpUrlInfo, which only
        // steers event handling.
        systemWebView().loadUrl(parser.launchUrl)
        systemWebView().webViewClient = object : SystemWebViewClient(cordovaWebView?.engine as SystemWebViewEngine) {
            override fun onPageFinished(view: WebView, url: String) {
                super.onPageFinished(view, url)
            }

            override fun onPageStarted(view: WebView?, url: String?, favicon: Bitmap?) {
                super.onPageStarted(view, url, favicon)
            }

            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                // A URL containing "webViewReady" is posted on the bus, and this fragment's own
                // subscription receives it. Other URLs go to IntentUtils.jump, and a null postcard
                // means no navigation. Either way, the superclass still decides the return value.
                if (url.contains("webViewReady")) {
                    RxBus.getDefault().post(WebViewEvent("webViewReady"))
                } else {
                    val postcard: Postcard? = IntentUtils.jump(url)
                    postcard?.navigation()
                }

                return super.shouldOverrideUrlLoading(view, url)
            }
        }

        doEvent()
        systemWebView().addJavascriptInterface(
            CMJavascriptInterface(),
            "cm_web"
        )
    }

    /**
     * Records only the request code on the Cordova interface; onCordovaActivityResult later
     * forwards the result there.
     */
    fun startCordovaActivityForResult(intent: Intent?, requestCode: Int, options: Bundle?) {
        cordovaInterfaceImpl?.setActivityResultRequestCode(requestCode)
    }

    fun onCordovaActivityResult(requestCode: Int, resultCode: Int, intent: Intent?) {
        // A result with code 1003, RESULT_OK and a non-null intent goes to goPostInsta. Cordova
        // still receives every result afterwards.
        if (requestCode == 1003 && resultCode == Activity.RESULT_OK && intent != null) {
            intent.goPostInsta()
        }

        cordovaInterfaceImpl?.onActivityResult(requestCode, resultCode, intent)
    }

    override fun initData() {

    }

    override fun onDestroy() {
        super.onDestroy()
        cordovaWebView?.handleDestroy()
        compositeDisposable.dispose()
    }

    override fun onPause() {
        super.onPause()
        mIsTop = false
    }

    override fun onResume() {
        mIsTop = true
        super.onResume()
    }

    override fun onSaveInstanceState(outState: Bundle) {
        cordovaInterfaceImpl?.onSaveInstanceState(outState)
        super.onSaveInstanceState(outState)
    }

    override fun onSupportInvisible() {
        super.onSupportInvisible()
        // Counterpart of onPlayInsta in onSupportVisible: "/insta" pages are paused while hidden.
        if (mJumpUrlInfo?.pathname?.contains("/insta") == true) {
            WebViewUtils.onPauseInsta(systemWebView())
        }
    }

    override fun onSupportVisible() {
        // mPage is assigned before super.onSupportVisible runs.
        if (mJumpUrlInfo?.pathname?.contains("/faq") == true) {
            mPage = PageUtils.PAGE_FAQ
        }

        super.onSupportVisible()
        // "/insta/home" also contains "/insta", so it must be tested first. For example,
        // "/insta/home" calls onWebviewVisible, while "/insta/post" falls through to onPlayInsta.
        if (mJumpUrlInfo?.pathname?.contains("/insta/home") == true) {
            WebViewUtils.onWebviewVisible(systemWebView())
        } else if (mJumpUrlInfo?.pathname?.contains("/insta") == true) {
            WebViewUtils.onPlayInsta(systemWebView())
        }
    }
}
