// Stand-in for the WebViewJavascriptBridge library (WVJBWebView, not served): only the members the
// app calls. Its page side is a small script it injects on every page it finishes loading.
package wendu.webviewjavascriptbridge

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.util.AttributeSet
import android.webkit.JavascriptInterface
import android.webkit.WebResourceRequest
import android.webkit.WebView
import android.webkit.WebViewClient
import org.json.JSONArray
import org.json.JSONObject
import org.json.JSONTokener

/**
 * A WebView whose page can call the handlers registered here, and whose handlers can be called from
 * here: page side `WebViewJavascriptBridge.callHandler(name, data, callback)` and
 * `WebViewJavascriptBridge.registerHandler(name, fn)`; data crosses as JSON.
 */
@SuppressLint("SetJavaScriptEnabled", "JavascriptInterface")
open class WVJBWebView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : WebView(context, attrs) {
    private val handlers = HashMap<String, WVJBHandler<Any?, Any?>>()
    private var appClient: WebViewClient? = null

    fun interface WVJBHandler<T, R> {
        fun handler(data: T, callback: WVJBResponseCallback<R>)
    }

    fun interface WVJBResponseCallback<T> {
        fun onResult(data: T)
    }

    init {
        settings.javaScriptEnabled = true
        addJavascriptInterface(PageCalls(), INTERFACE)
        super.setWebViewClient(BridgeClient())
    }

    @Suppress("UNCHECKED_CAST")
    fun <T, R> registerHandler(handlerName: String, handler: WVJBHandler<T, R>) {
        handlers[handlerName] = handler as WVJBHandler<Any?, Any?>
    }

    /** Calls the page's handler; the callback gets what it returned (null when there is none). */
    @Suppress("UNCHECKED_CAST")
    fun <T> callHandler(handlerName: String, args: Any?, responseCallback: WVJBResponseCallback<T>?) {
        evaluateJavascript("window.WebViewJavascriptBridge ? WebViewJavascriptBridge._handle(${JSONObject.quote(handlerName)}, ${toJson(args)}) : null") { value ->
            val text = fromJson(value) as? String
            responseCallback?.onResult((text?.let { fromJson(it) }) as T)
        }
    }

    /** The app's client still gets the page events; the bridge script goes in when a page finishes. */
    override fun setWebViewClient(client: WebViewClient) {
        appClient = client
    }

    private inner class PageCalls {
        @JavascriptInterface
        fun call(handlerName: String, data: String?, callbackId: String?) {
            post {
                val handler = handlers[handlerName] ?: return@post
                handler.handler(fromJson(data)) { result ->
                    if (!callbackId.isNullOrEmpty()) {
                        evaluateJavascript("WebViewJavascriptBridge._respond(${JSONObject.quote(callbackId)}, ${toJson(result)})", null)
                    }
                }
            }
        }
    }

    private inner class BridgeClient : WebViewClient() {
        override fun shouldOverrideUrlLoading(view: WebView, request: WebResourceRequest): Boolean =
            appClient?.shouldOverrideUrlLoading(view, request) ?: false

        override fun onPageStarted(view: WebView, url: String?, favicon: Bitmap?) {
            appClient?.onPageStarted(view, url, favicon)
        }

        override fun onPageFinished(view: WebView, url: String?) {
            view.evaluateJavascript(PAGE_SCRIPT, null)
            appClient?.onPageFinished(view, url)
        }
    }

    private companion object {
        const val INTERFACE = "WVJBInterface"
        const val PAGE_SCRIPT = """(function(){if(window.WebViewJavascriptBridge)return;var cbs={},hs={},n=0;
window.WebViewJavascriptBridge={registerHandler:function(name,fn){hs[name]=fn;},
callHandler:function(name,data,cb){var id=cb?'cb'+(++n):'';if(cb)cbs[id]=cb;$INTERFACE.call(name,JSON.stringify(data===undefined?null:data),id);},
_respond:function(id,data){var cb=cbs[id];delete cbs[id];if(cb)cb(data);},
_handle:function(name,data){var h=hs[name];if(!h)return null;var r=h(data);return JSON.stringify(r===undefined?null:r);}};
document.dispatchEvent(new Event('WebViewJavascriptBridgeReady'));})();"""

        fun fromJson(text: String?): Any? =
            if (text.isNullOrEmpty()) null
            else runCatching { JSONTokener(text).nextValue() }.getOrDefault(text).takeUnless { it == JSONObject.NULL }

        fun toJson(value: Any?): String = when (value) {
            null -> "null"
            is JSONObject, is JSONArray, is Number, is Boolean -> value.toString()
            else -> JSONObject.quote(value.toString())
        }
    }
}
