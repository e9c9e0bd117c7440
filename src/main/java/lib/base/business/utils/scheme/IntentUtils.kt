package lib.base.business.utils.scheme

import android.content.Intent
import android.net.Uri
import com.alibaba.android.arouter.facade.Postcard
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.webview.CordovaWebActivity
import lib.base.business.utils.webview.WebActivity
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.webview.JumpUrlInfo

/**
 * The screens the app's links and shortcuts open, as Postcards to navigate(). Links (jump):
 * - http(s)://… the web page screen (/webview/activity) on that address;
 * - cloudmall://webViewCordova?url=/path?query the Cordova page at that path (/cordova/activity);
 * - cloudmall://payment_order/ORDER_ID checkout of that order;
 * - cloudmall://GROUP/NAME?key=value… the route /GROUP/NAME, each query parameter as a String extra.
 */
object IntentUtils {
    const val SCHEME = "cloudmall"

    /** The screen of link, or null for no link or one the app does not open. */
    fun jump(link: String?): Postcard? {
        val uri = link?.trim()?.takeIf { it.isNotEmpty() }?.let(Uri::parse) ?: return null
        return when (uri.scheme?.lowercase()) {
            "http", "https" -> build("/webview/activity").withString(WebActivity.URL, uri.toString())
            SCHEME -> when (val host = uri.host) {
                null, "" -> null
                "webViewCordova" -> cordova(uri.getQueryParameter("url").orEmpty())
                "payment_order" -> uri.lastPathSegment?.let { build(RouterConstants.PATH_CART_PLACE_ORDER).withString("intent_order_id", it) }
                else -> build("/$host${uri.path.orEmpty()}").apply {
                    uri.queryParameterNames.forEach { withString(it, uri.getQueryParameter(it)) }
                }
            }
            else -> null
        }
    }

    fun onLogin(): Postcard? = build(RouterConstants.PATH_USER_LOGIN)

    /** Checkout of cart entries ("spu-sku-quantity") or of a checkout already made; null with neither. */
    fun onPlaceOrder(checkoutId: String? = null, orderCartEntry: ArrayList<String>? = null): Postcard? {
        if (checkoutId.isNullOrBlank() && orderCartEntry.isNullOrEmpty()) return null
        return build(RouterConstants.PATH_CART_PLACE_ORDER).withString("intent_cart_checkout_id", checkoutId)
            .withStringArrayList("cart_checkout_entry_keys", orderCartEntry)
    }

    /** Opens checkout of the order a payment_order link names. */
    fun onPlaceOrder(uri: Uri) {
        jump(uri.toString())?.navigation()
    }

    /** The item's page; title and image show while the item loads. */
    fun onItemWithPre(spuId: String?, title: String?, image: String?): Postcard =
        build(RouterConstants.PATH_GOODS_DETAIL).withString("intent_goods_item_id", spuId)
            .withString("intent_goods_item_title", title).withString("intent_goods_item_image", image)

    fun onWallet(): Postcard? = goCordovaIfLogin("$SCHEME://webViewCordova?url=/account/wallet", "wallet")

    fun onMessage(): Postcard? = build(RouterConstants.PATH_CHAT_MSG_CENTER)

    /** Customer service: the gateway's service page, or else the FAQ page; source is where from. */
    fun onContactUs(source: String): Postcard? =
        (GwUtils.getCustomerServiceUrl()?.let { jump(it) } ?: cordova("/faq")).withString("page_source", source)

    fun onCoupon(): Postcard? = build(RouterConstants.PATH_USER_COUPONS)

    /** Starts the app again from its main screen, so a changed language or region applies everywhere. */
    fun goRestart() {
        build(RouterConstants.PATH_MAIN).withFlags(Intent.FLAG_ACTIVITY_NEW_TASK or Intent.FLAG_ACTIVITY_CLEAR_TASK).navigation()
    }

    /** The link's screen for a signed-in user; else login, told where the user came from. */
    fun goCordovaIfLogin(link: String, source: String): Postcard? =
        if (RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)?.isLogin() == true) jump(link)
        else onLogin()?.withString("page_source", source)

    private fun cordova(url: String): Postcard {
        val search = url.substringAfter('?', "")
        val info = JumpUrlInfo(href = url, pathname = url.substringBefore('?'), search = if (search.isEmpty()) "" else "?$search")
        return build("/cordova/activity").withString(CordovaWebActivity.JUMPJSON, obj2Json(info))
    }

    private fun build(path: String): Postcard = RouterUtils.getInstance().build(path)
}
