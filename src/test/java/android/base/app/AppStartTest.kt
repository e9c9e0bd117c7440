package android.base.app

import android.base.app.mvp.ui.activity.MainActivity
import android.view.View
import com.onesignal.OSNotification
import com.onesignal.OneSignal
import lib.base.business.base.constant.SPConstants
import lib.base.business.http.CMHttpManager
import lib.base.business.utils.config.CMConfigUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.home.HomePageUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.utils.SPUtils
import lib.component.payment.utils.PayPalUtils
import lib.component.user.message.CommonMessage
import lib.component.user.page.coupon.UserCouponsActivity
import org.json.JSONObject
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import server.Shop
import start.AppTest

/** The start jobs, each from the launcher against the backend stand-in. */
class AppStartTest : AppTest() {

    /** The splash fetches the gateway, keeps its switches and settings, and opens the main screen. */
    @Test
    fun splashOpensMainWithTheGateway() {
        val main = launchToMain()
        assertEquals(server.url + "web/", main.intent.getStringExtra("intent_app_host"))
        assertEquals(server.url + "web/ec", CMHttpManager.getInstance().ecUrl())
        assertTrue(GwUtils.isBuyItNow())
        assertTrue(CMConfigUtils.isShowCate1Img)
    }

    /** The bar switches tabs; a tab whose screen no route gives stays an empty page. */
    @Test
    fun mainSwitchesTabs() {
        val main = launchToMain()
        assertEquals(0, main.currentTab)
        assertTrue(main.findViewById<View>(R.id.main_tab_home).isSelected)
        main.findViewById<View>(R.id.main_tab_cart).performClick()
        idle()
        assertEquals(2, main.currentTab)
        assertTrue(main.findViewById<View>(R.id.main_tab_cart).isSelected)
        assertFalse(main.findViewById<View>(R.id.main_tab_home).isSelected)
    }

    /** The start-up sync sends the push id and keeps the new-user coupon, ad banners and PayPal account. */
    @Test
    fun startupSyncRuns() {
        launchToMain()
        runStartedServices()
        waitUntil(what = "the start-up sync") {
            shop.player_ids.isNotEmpty() && PayPalUtils.getInstance().payPalAccountInfo != null &&
                HomePageUtils.adBanners.isNotEmpty() && SPUtils.getInstance().getString(SPConstants.SP_NEW_USER_COUPON, null) != null
        }
        assertEquals(OneSignal.getDeviceState().userId, shop.player_ids.values.single())
        assertTrue(SPUtils.getInstance().getString(SPConstants.SP_NEW_USER_COUPON, null)!!.contains("1000"))
    }

    /** A tapped push opens the main screen with its link, which opens the link's page. */
    @Test
    fun pushOpensItsLinkOnTheMainScreen() {
        launchToMain()
        val link = "${IntentUtils.SCHEME}://android/main?from=push"
        OneSignal.handleNotificationOpened(OSNotification(JSONObject().put("scheme_v2", link)))
        val main = follow() as MainActivity
        assertEquals(link, main.intent.getStringExtra("intent_uri"))
        val opened = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity
        assertEquals("push", opened.getStringExtra("from"))
    }

    /** A coupon message pops up over the main screen; its button opens the coupons, reports the click and closes it. */
    @Test
    fun couponMessagePopsUp() {
        shop.messages += Shop.seed().messages
        val main = launchToMain()
        waitUntil(what = "the coupon message") { CommonMessage.isShowPop }
        assertTrue(texts(main).any { it.contains("\$10") })
        main.window.decorView.findViewById<View>(lib.component.user.R.id.btn_coupon).performClick()
        assertTrue(follow() is UserCouponsActivity)
        waitUntil(what = "the click report") { shop.messages.first { it._id == "m1" }.clicked }
        assertFalse(CommonMessage.isShowPop)
    }
}
