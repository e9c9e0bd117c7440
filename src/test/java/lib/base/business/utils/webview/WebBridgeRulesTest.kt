package lib.base.business.utils.webview

import android.view.KeyEvent
import android.webkit.WebView
import lib.base.business.R
import lib.base.business.bus.LoginEvent
import lib.base.business.bus.UpdateCartEvent
import lib.base.business.utils.pagename.PageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.bus.RxBus
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowWebView
import start.AppTest

/** The Cordova page's bridge: what the app tells the page, back, links, and when it closes. */
class WebBridgeRulesTest : AppTest() {

    /** Customer service from the cart with no service URL in the gateway: the Cordova FAQ page. */
    private fun openFaq(): Pair<CordovaWebActivity, ShadowWebView> {
        launchToMain()
        IntentUtils.onContactUs("cart")!!.navigation()
        val cordova = follow() as CordovaWebActivity
        return cordova to shadowOf(cordova.findViewById<WebView>(R.id.systemWebView))
    }

    @Test
    fun pageHearsOfLoginCartAndRegion() {
        val (cordova, page) = openFaq()
        assertEquals(PageUtils.PAGE_FAQ, cordova.mPage)
        assertEquals("cart", cordova.intent.getStringExtra("page_source"))

        RxBus.getDefault().post(LoginEvent(1))
        idle()
        assertFalse(page.lastEvaluatedJavascript.orEmpty().contains("onUserLogin"))
        RxBus.getDefault().post(LoginEvent(0))
        idle()
        assertTrue(page.lastEvaluatedJavascript.startsWith("window.onUserLogin && window.onUserLogin({\"is_login\":false"))
        RxBus.getDefault().post(UpdateCartEvent())
        idle()
        assertEquals("window.onRefreshCart && window.onRefreshCart()", page.lastEvaluatedJavascript)
        (page.getJavascriptInterface("cm_web") as CMJavascriptInterface).postMessage("changeRegion", null)
        idle()
        assertTrue(page.lastEvaluatedJavascript.startsWith("window.onChangeRegion && window.onChangeRegion({"))
    }

    /** Back goes to the page's own onGoBack when it has one; else, with no history, the page closes. */
    @Test
    fun backClosesThePageOnlyWhenThePageDoesNotTakeIt() {
        val (cordova, page) = openFaq()
        cordova.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.lastEvaluatedJavascriptCallback.onReceiveValue("true")
        idle()
        assertFalse(cordova.isFinishing)
        cordova.onKeyDown(KeyEvent.KEYCODE_BACK, KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK))
        page.lastEvaluatedJavascriptCallback.onReceiveValue("false")
        idle()
        assertTrue(cordova.isFinishing)
    }

    /** A navigation naming webViewReady readies the page; an app link opens its screen. */
    @Test
    fun pageNavigationsGoThroughTheApp() {
        val (cordova, page) = openFaq()
        val webView = cordova.findViewById<WebView>(R.id.systemWebView)
        page.webViewClient.shouldOverrideUrlLoading(webView, "https://localhost/webViewReady")
        idle()
        assertTrue(page.lastEvaluatedJavascript.replace("\\/", "/").contains("\"pathname\":\"/faq\""))
        page.webViewClient.shouldOverrideUrlLoading(webView, "cloudmall://android/main?from=faq")
        assertEquals("faq", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("from"))
    }
}
