package lib.base.business.utils.webview

import android.annotation.SuppressLint
import android.net.Uri
import android.view.ViewGroup
import android.webkit.WebView
import android.webkit.WebViewClient
import lib.base.business.utils.goDestroy
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.SimpleActivity
import org.json.JSONObject

/**
 * A web page filling container: JavaScript and DOM storage on, the page bridge as cm_web, the
 * user's web info in the page's localStorage (cm_web_info) after each load of a page on the starting
 * url's host, and links other than http(s) opened in the app (IntentUtils.jump). Pass on the host's
 * pause, resume and destroy.
 */
@SuppressLint("SetJavaScriptEnabled")
class AgentWebview(private val activity: SimpleActivity, container: ViewGroup, url: String) {

    val webView: WebView = WebView(activity)

    private val homeHost: String? = Uri.parse(url).host

    init {
        webView.settings.javaScriptEnabled = true
        webView.settings.domStorageEnabled = true
        webView.addJavascriptInterface(CMJavascriptInterface(), "cm_web")
        webView.webViewClient = object : WebViewClient() {
            @Deprecated("Deprecated in Java")
            override fun shouldOverrideUrlLoading(view: WebView, url: String): Boolean {
                if (url.startsWith("http://") || url.startsWith("https://")) return false
                IntentUtils.jump(url)?.navigation(activity)
                return true
            }

            override fun onPageFinished(view: WebView, url: String?) {
                setLocalStorage()
            }
        }
        container.addView(webView, ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT))
        webView.loadUrl(url)
    }

    /** Puts the user's web info in the page's localStorage, e.g. after a login, when the page is on the starting url's host. */
    fun setLocalStorage() {
        val host = webView.url?.let { Uri.parse(it).host }
        if (host == null || !host.equals(homeHost, ignoreCase = true)) return
        webView.evaluateJavascript("localStorage.setItem('cm_web_info', ${JSONObject.quote(WebViewUtils.getWebInfo().toString())})", null)
    }

    fun onPause() = webView.onPause()

    fun onResume() = webView.onResume()

    fun onDestroy() = webView.goDestroy()
}
