package lib.base.business.utils.webview

import android.webkit.WebView
import lib.base.business.bus.WebViewEvent
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.bus.RxBus
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.webview.JumpUrlInfo
import org.json.JSONObject

/**
 * What the app tells its web pages: each call runs window.NAME(data) when the page defines NAME
 * (onWebViewReady, onUserLogin, onChangeRegion, onRefreshCart, onSendInsta, onPauseInsta,
 * onPlayInsta, onWebviewVisible, onGoBack). Data is the web info object, or a JSON text as a string.
 */
object WebViewUtils {

    /** What a page needs to act for the user: the session, language, region and currency. */
    fun getWebInfo(userService: UserInfoService? = RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)): JSONObject {
        val user = userService?.getUserInfo()
        val region = RegionManageUtil.getRegionSP()
        return JSONObject().put("is_login", userService?.isLogin() == true).put("token", user?.token)
            .put("guest_token", userService?.getGuestToken()).put("profile_id", user?.profile_id)
            .put("language", LocalManageUtil.getLanguageSP().language).put("region", region.region_code).put("currency", region.currency)
    }

    /** The page is ready: it gets the web info and the location it is to show (jump_url_info). */
    fun onWebViewReady(webView: WebView, jumpUrlInfo: JumpUrlInfo, userService: UserInfoService?) =
        webView.call("onWebViewReady", getWebInfo(userService).put("jump_url_info", JSONObject(jumpUrlInfo.obj2Json())))

    fun onUserLogin(webView: WebView, userService: UserInfoService?) = webView.call("onUserLogin", getWebInfo(userService))

    fun onChangeRegion(webView: WebView) = webView.call("onChangeRegion", getWebInfo())

    fun onRefreshCart(webView: WebView) = webView.call("onRefreshCart")

    /** The photos picked for a post (a JSON array of their uris). */
    fun onSendInsta(webView: WebView, json: String?) = webView.call("onSendInsta", json)

    fun onPauseInsta(webView: WebView) = webView.call("onPauseInsta")

    fun onPlayInsta(webView: WebView) = webView.call("onPlayInsta")

    fun onWebviewVisible(webView: WebView) = webView.call("onWebviewVisible")

    /** Back: the page's onGoBack when it has one; else the page history; else webViewFinish closes it. */
    fun onGoBack(webView: WebView) {
        webView.evaluateJavascript("typeof window.onGoBack === 'function' ? (window.onGoBack(), true) : false") { handled ->
            if (handled == "true") return@evaluateJavascript
            if (webView.canGoBack()) webView.goBack() else RxBus.getDefault().post(WebViewEvent("webViewFinish"))
        }
    }

    private fun WebView.call(name: String, data: Any? = null) {
        val arg = when (data) {
            null -> ""
            is String -> JSONObject.quote(data)
            else -> data.toString()
        }
        evaluateJavascript("window.$name && window.$name($arg)", null)
    }
}
