package lib.base.business.utils.webview

import android.webkit.JavascriptInterface
import lib.base.business.bus.WebViewEvent
import lib.base.common.bus.RxBus

/**
 * The bridge a page reaches as window.cm_web: postMessage(status, json) goes to the app as a
 * WebViewEvent (refreshCart, openGallery, postInsta, webViewFinish, webViewReady, changeRegion).
 */
class CMJavascriptInterface {
    @JavascriptInterface
    fun postMessage(status: String?, json: String?) {
        status?.takeIf { it.isNotBlank() }?.let { RxBus.getDefault().post(WebViewEvent(it, json)) }
    }
}
