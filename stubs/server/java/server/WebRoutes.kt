// Stand-in for the shop's web pages (the web host the gateway names, webview_url): small pages that
// call the app's bridges and show what they got. WVJB pages (express checkout, chatbot) ask through
// WebViewJavascriptBridge.callHandler; plain pages (WebActivity) read the web info the app puts in
// localStorage (cm_web_info) and talk through window.cm_web.
package server

import okhttp3.mockwebserver.MockResponse

private fun page(title: String, script: String) = MockResponse().setHeader("Content-Type", "text/html; charset=utf-8").setBody(
    """<!DOCTYPE html><html><head><meta charset="utf-8"><meta name="viewport" content="width=device-width">
<title>$title</title></head><body><h3>$title</h3><pre id="out"></pre><script>
function show(label, data) { document.getElementById('out').textContent += label + ': ' + JSON.stringify(data) + '\n'; }
function bridge(fn) { if (window.WebViewJavascriptBridge) fn(); else document.addEventListener('WebViewJavascriptBridgeReady', fn); }
$script
</script></body></html>""")

internal fun ShopServer.webRoutes() {
    /** Express checkout, preloaded at start (InitService): the user's info and the price, then ready. */
    get("web/ec") { _ ->
        page("Express checkout", """bridge(function () {
  WebViewJavascriptBridge.callHandler('initWebInfo', null, function (info) { show('user', info); });
  WebViewJavascriptBridge.callHandler('getCheckoutPrice', null, function (price) {
    show('price', price); WebViewJavascriptBridge.callHandler('makeWebviewReady', null);
  });
});""")
    }
    /** The chatbot (WVJBWebActivity): greets the user the app names. */
    get("web/chatbot") { _ ->
        page("Chatbot", """bridge(function () {
  WebViewJavascriptBridge.callHandler('initWebInfo', null, function (info) {
    show(info.is_login ? 'Hello, signed-in shopper' : 'Hello, guest', info);
  });
});""")
    }
    /** A plain page (WebActivity): the web info in localStorage, a link into the app. */
    get("web/help") { _ ->
        page("Help", """addEventListener('load', function () { setTimeout(function () { show('user', JSON.parse(localStorage.getItem('cm_web_info') || '{}')); }, 300); });
document.body.insertAdjacentHTML('beforeend', '<a href="cloudmall://groupusercoupon/usercoupon">My coupons</a>');""")
    }
}
