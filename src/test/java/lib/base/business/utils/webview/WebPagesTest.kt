package lib.base.business.utils.webview

import android.webkit.WebView
import lib.base.business.R
import lib.base.business.http.CMHttpManager
import lib.base.business.utils.pagename.PageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.user.UserInfo
import lib.component.user.UserManager
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import start.AppTest

/** The web pages, each opened the way the app opens it, on the web host the gateway names (the stand-in). */
class WebPagesTest : AppTest() {

    override fun signIn() {
        shop.users[0].token = "t-alice"
        UserManager.getInstance().userInfo = UserInfo(profile_id = "u1", token = "t-alice")
    }

    /** A web link opens the web page screen; the page gets the bridge and the user's info; its app links open in the app. */
    @Test
    fun webLinkOpensTheWebPage() {
        launchToMain()
        assertEquals(server.url + "web/ec", CMHttpManager.getInstance().ecUrl())
        val url = CMHttpManager.getInstance().webHost + "help"
        IntentUtils.jump(url)!!.navigation()
        val web = follow() as WebActivity
        val page = shadowOf(web.mWebView!!)
        assertEquals(url, page.lastLoadedUrl)
        assertTrue(page.getJavascriptInterface("cm_web") is CMJavascriptInterface)

        page.webViewClient.onPageFinished(web.mWebView, url)
        assertTrue(page.lastEvaluatedJavascript, page.lastEvaluatedJavascript.contains("cm_web_info") && page.lastEvaluatedJavascript.contains("is_login"))

        assertTrue(page.webViewClient.shouldOverrideUrlLoading(web.mWebView, "cloudmall://android/main?from=web"))
        assertEquals("web", shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity.getStringExtra("from"))
    }

    /** The wallet (home toolbar) opens the Cordova page for a signed-in user; on ready the page learns where it is and who. */
    @Test
    fun walletOpensTheCordovaPage() {
        signIn()
        launchToMain()
        IntentUtils.onWallet()!!.navigation()
        val cordova = follow() as CordovaWebActivity
        val webView = cordova.findViewById<WebView>(R.id.systemWebView)
        val page = shadowOf(webView)
        assertEquals("https://localhost/index.html", page.lastLoadedUrl)

        (page.getJavascriptInterface("cm_web") as CMJavascriptInterface).postMessage("webViewReady", "")
        idle()
        val js = page.lastEvaluatedJavascript.replace("\\/", "/")
        assertTrue(js, js.startsWith("window.onWebViewReady && window.onWebViewReady(") && js.contains("\"pathname\":\"/account/wallet\"") && js.contains("\"is_login\":true") && js.contains("t-alice"))
    }

    /** The home page's chatbot: the WVJB page with its titles; its initWebInfo call gets the user's info back. */
    @Test
    fun chatbotPageAnswersTheBridge() {
        val main = launchToMain()
        val url = CMHttpManager.getInstance().webHost + "chatbot"
        RouterUtils.getInstance().build(RouterConstants.PATH_WVJB_WEBVIEW_ACTIVITY).withString("url", url)
            .withString("page_extra_data", PageUtils.PAGE_CHABOT).withString("webpage_title", main.getString(R.string.chatgpt_finds))
            .withString("webpage_subtitle", main.getString(R.string.powered_by_gpt4)).navigation()
        val chat = follow() as WVJBWebActivity
        assertTrue(texts(chat).containsAll(listOf(main.getString(R.string.chatgpt_finds), main.getString(R.string.powered_by_gpt4))))
        assertEquals(PageUtils.PAGE_CHABOT, chat.mPage)
        val page = shadowOf(chat.binding.container)
        assertEquals(url, page.lastLoadedUrl)

        val bridge = page.getJavascriptInterface("WVJBInterface")
        bridge.javaClass.getMethod("call", String::class.java, String::class.java, String::class.java).apply { isAccessible = true }
            .invoke(bridge, "initWebInfo", "null", "cb1")
        idle()
        val js = page.lastEvaluatedJavascript
        assertTrue(js, js.startsWith("WebViewJavascriptBridge._respond(\"cb1\", {") && js.contains("\"is_login\":false"))
    }
}
