/*
 * Drives each account screen as a user would under Robolectric. Each test opens the me tab through
 * meTab(), taps a view to reach a screen, and casts the result of follow() to the screen it
 * expects. It then fills fields, taps again, and checks both the texts on screen and the records
 * held in shop. Tests that need an account call signIn() first, and the rest run as a guest. Some
 * tests change shop's regions, favourites or check-ins before the screen loads, so that the screen
 * shows the change. Waiting relies on waitUntil polling a condition, idle() after taps that open
 * dialogs, and later() before taps that a screen could ignore as too quick.
 */
package lib.component.user

import android.view.View
import android.widget.EditText
import androidx.recyclerview.widget.RecyclerView
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.language.RegionManageUtil
import android.webkit.WebView
import lib.base.business.utils.webview.CordovaWebActivity
import org.robolectric.Shadows.shadowOf
import lib.component.user.page.address.UserAddressActivity
import lib.component.user.page.address.UserEditAddressActivity
import lib.component.user.page.checkin.UserCheckinActivity
import lib.component.user.page.coupon.UserCouponsActivity
import lib.component.user.page.favor.UserFavorActivity
import lib.component.user.page.language.UserRegionLanguageActivity
import lib.component.user.page.login.UserLoginActivity
import lib.component.user.page.order.review.UserReviewActivity
import android.base.app.mvp.ui.activity.MainActivity
import lib.commom.router.RouterUtils
import lib.commom.router.service.CartInfoService
import lib.common.datasource.entity.old.cart.UpdateCartEntry
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The account pages, each reached as the user reaches it, against the backend stand-in. */
class AccountTest : UserAppTest() {

    /** A guest signs in from the me tab with email and password; the tab then shows the user. */
    @Test
    fun signInFromMeTab() {
        // Only the activity of the pair is kept, because every check here reads texts from the
        // activity's views.
        val (main, _) = meTab()
        assertTrue(texts(main).contains("Sign in"))
        main.findViewById<View>(R.id.btn_login).performClick()
        // The cast throws ClassCastException if the tap opened any screen other than the login
        // page, which fails the test at the right step.
        val login = follow() as UserLoginActivity
        login.findViewById<EditText>(R.id.et_login_email).setText("alice@example.com")
        login.findViewById<EditText>(R.id.et_login_password).setText("secret1")
        login.findViewById<View>(R.id.btn_login_email).performClick()
        // Sign-in is only checked once the login activity is finishing, so UserManager is not read
        // before the login request has completed.
        waitUntil(what = "the login") { login.isFinishing }
        assertTrue(UserManager.getInstance().isLogin)
        // Both conditions must hold together: the name has to appear and the guest prompt has to
        // be gone. Polling covers the delay while the me tab refreshes after the login screen
        // closes.
        waitUntil(what = "the user on the me tab") { "Alice" in texts(main) && !texts(main).contains("Sign in") }
    }

    /** Signing out from the me tab ends the session at the shop and leaves a guest, whose cart works. */
    @Test
    fun signOutFromMeTab() {
        signIn()
        val (main, _) = meTab()
        waitUntil(what = "the user") { "Alice" in texts(main) }
        // The settings button leads to a confirmation, and idle() lets it show before tv_confirm
        // is looked up. That id comes from the base business module's R, not this module's.
        main.findViewById<View>(R.id.btn_set).performClick()
        idle()
        main.window.decorView.findViewById<View>(lib.base.business.R.id.tv_confirm).performClick()
        waitUntil(what = "the sign-out") { texts(main).contains("Sign in") }
        assertFalse(UserManager.getInstance().isLogin)
        // The first user's token at the shop is emptied, which shows the session ended there and
        // not only in the app.
        assertEquals("", shop.users.first().token)
        // A guest token must exist after sign-out; the !! makes the test fail right here if it is
        // null.
        val guest = UserManager.getInstance().guestToken!!
        // The cart is updated through the router's CartInfoService, and blockingFirst() waits for
        // the first result, so the check below sees the shop after the call.
        RouterUtils.getInstance().navigation(CartInfoService::class.java)
            .updateCart(mapOf("g2-white-m" to UpdateCartEntry("g2", "g2-white-m", 1))).blockingFirst()
        // The cart is keyed by the guest token. single() also fails if the cart holds anything but
        // this one line.
        assertEquals("g2-white-m", shop.carts[guest]!!.single().sku_id)
    }

    /** The me tab shows the wallet, coins, usable coupons of the region and the order counts. */
    @Test
    fun meTabShowsTheAccount() {
        signIn()
        val (main, _) = meTab()
        waitUntil(what = "the account figures") {
            // The wallet figure is matched inside any text, since "5.00" may sit among other
            // characters. The other four must each equal a whole text, and all five must be
            // present at the same poll.
            texts(main).let { t -> t.any { "5.00" in it } && "Check in: 120 coins" in t && "Available 1" in t && "Unpaid (1)" in t && "Shipping (1)" in t }
        }
    }

    /** A new language chosen from the me tab is kept and the app starts again in it. */
    @Test
    fun changeLanguageRestartsInIt() {
        val (main, _) = meTab()
        main.findViewById<View>(R.id.iv_region).performClick()
        val screen = follow() as UserRegionLanguageActivity
        // later() moves the clock two seconds forward, so the tap that opens the language picker
        // is not dropped so soon after the screen opened.
        later()
        screen.findViewById<View>(R.id.layout_language).performClick()
        idle()
        val list = (screen.languageDialog as View).findViewById<RecyclerView>(R.id.rv)
        // The row is found by the language's name in LocalManageUtil.localList, so the test does
        // not depend on the list's order. The !! fails if that row has not been laid out.
        list.findViewHolderForAdapterPosition(LocalManageUtil.localList.indexOfFirst { it.name == "Deutsch" })!!.itemView.performClick()
        idle()
        assertTrue("Deutsch" in texts(screen))
        later()
        screen.findViewById<View>(R.id.tv_done).performClick()
        val restarted = follow() as MainActivity
        // Both the stored choice and the restarted activity's configuration are checked, so a
        // language that is saved but not applied still fails.
        assertEquals("de", LocalManageUtil.getLanguageSP().locale.language)
        assertEquals("de", restarted.resources.configuration.locales[0].language)
    }

    /** A region the shop serves, chosen from the me tab, is kept and the app starts again in it. */
    @Test
    fun changeRegionRestartsInIt() {
        // A second region is added to the shop's site data before the screen asks for it, so the
        // picker ends up with two rows and Canada is at position 1.
        shop.content.getAsJsonObject("site").getAsJsonArray("regions").add(com.google.gson.JsonParser.parseString("""{"region_code": "CA", "display_title": "Canada", "currency": "CAD"}"""))
        val (main, _) = meTab()
        main.findViewById<View>(R.id.iv_region).performClick()
        val screen = follow() as UserRegionLanguageActivity
        later()
        screen.findViewById<View>(R.id.layout_region).performClick()
        val list = (screen.regionDialog as View).findViewById<RecyclerView>(R.id.rv)
        // idle() runs inside the wait so the adapter can receive the regions fetched after the
        // tap; a count of 2 shows the added region arrived.
        waitUntil(what = "the shop's regions") { idle(); list.adapter!!.itemCount == 2 }
        idle()
        list.findViewHolderForAdapterPosition(1)!!.itemView.performClick()
        idle()
        assertTrue("Canada" in texts(screen))
        later()
        screen.findViewById<View>(R.id.tv_done).performClick()
        follow() as MainActivity
        assertEquals("CA", RegionManageUtil.getRegionSP().region_code)
    }

    /** The favourites, from the me tab, list the user's favourite goods, newest first. */
    @Test
    fun favourites() {
        signIn()
        // g2 is added to user u1's favourites after sign-in, so the list gets one entry newer than
        // the existing ones.
        shop.favorites["u1"]!!.add("g2")
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_favorite).performClick()
        val favor = follow() as UserFavorActivity
        waitUntil(what = "the favourites") { texts(favor).containsAll(listOf("Favorites", "Linen maxi dress", "Leather sneakers")) }
        // indexOf would give -1 for a missing title, but both titles were waited for above, so
        // this comparison only checks order.
        assertTrue(texts(favor).indexOf("Linen maxi dress") < texts(favor).indexOf("Leather sneakers"))
    }

    /** An address added from the me tab is on the list and at the shop. */
    @Test
    fun addAddress() {
        signIn()
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_address).performClick()
        val list = follow() as UserAddressActivity
        // Name and phone are joined by two spaces in the shown text, and the match must be exact.
        waitUntil(what = "the addresses") { "Alice Smith  5550100" in texts(list) }
        list.findViewById<View>(R.id.btn_add_address).performClick()
        val edit = follow() as UserEditAddressActivity
        field(edit, "Full name").setText("Bob Stone")
        field(edit, "Phone number").setText("5550199")
        field(edit, "Street and house number").setText("5 Oak Avenue")
        // Focus is requested before setText and cleared after it, and the wait below relies on
        // this focus change to fill City and State / province from the zip code.
        field(edit, "Zip code").apply { requestFocus(); setText("60601"); clearFocus() }
        waitUntil(what = "the city of the zip code") { field(edit, "City").text.toString() == "Chicago" && field(edit, "State / province").text.toString() == "IL" }
        edit.findViewById<View>(lib.base.business.R.id.tv_toolbar_right).performClick()
        waitUntil(what = "the save") { edit.isFinishing }
        // single() fails if no address or more than one address has that street.
        val saved = shop.addresses.single { it.street == "5 Oak Avenue" }
        assertEquals(listOf("u1", "Bob Stone", "Chicago", "IL", "60601"), listOf(saved.user_id, saved.name, saved.city, saved.province, saved.zip_code))
        // The list's presenter is asked to fetch the addresses again, and the wait then looks for
        // the new row.
        list.mPresenter.getAddresses()
        waitUntil(what = "the new address") { "Bob Stone  5550199" in texts(list) }
    }

    /** An address deleted from its form is gone from the shop. */
    @Test
    fun deleteAddress() {
        signIn()
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_address).performClick()
        val list = follow() as UserAddressActivity
        waitUntil(what = "the addresses") { "Alice Smith  5550100" in texts(list) }
        // findViewById returns the first tv_edit in the list, so the first address is edited; the
        // assertion below confirms it is 12 Elm Street.
        list.findViewById<View>(R.id.tv_edit).performClick()
        val edit = follow() as UserEditAddressActivity
        assertEquals("12 Elm Street", field(edit, "Street and house number").text.toString())
        edit.findViewById<View>(R.id.btn_delete_address).performClick()
        idle()
        edit.window.decorView.findViewById<View>(lib.base.business.R.id.tv_confirm).performClick()
        waitUntil(what = "the delete") { edit.isFinishing }
        // The deletion is checked by the address id a1, not by its street.
        assertTrue(shop.addresses.none { it.id == "a1" })
    }

    /** A valid code redeemed on the coupons screen lists its coupon; an expired one says so. */
    @Test
    fun redeemCoupons() {
        signIn()
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_coupon).performClick()
        val coupons = follow() as UserCouponsActivity
        // The dollar signs are escaped so that Kotlin does not read them as string templates.
        waitUntil(what = "the coupons") { "15% off orders over \$80" in texts(coupons) }
        val code = coupons.findViewById<EditText>(R.id.et_coupon)
        code.setText("WELCOME10")
        coupons.findViewById<View>(R.id.tv_apply).performClick()
        waitUntil(what = "the redeemed coupon") { "\$10 off orders over \$50" in texts(coupons) }
        // toast() only reads the latest toast, so it is checked right after the redeemed coupon
        // appears.
        assertEquals("Coupon redeemed", toast())
        assertTrue("cp1" in shop.user_coupons["u1"]!!)
        code.setText("OLD5")
        coupons.findViewById<View>(R.id.tv_apply).performClick()
        // The same field is reused for the second code. The wait polls until the latest toast
        // changes from the earlier success message to the refusal.
        waitUntil(what = "the refusal") { toast() == "Coupon expired" }
    }

    /** The check-in screen, from the coins on the me tab, shows the coins and the streak. */
    @Test
    fun checkInScreen() {
        signIn()
        val day = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        // Today and the date 86,400,000 ms earlier are written in yyyy-MM-dd with Locale.US,
        // giving two days in a row. The screen should therefore show a streak of 2 and mark today
        // as checked in.
        shop.checkins["u1"] = mutableListOf(day.format(Date()), day.format(Date(System.currentTimeMillis() - 86_400_000)))
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_coins).performClick()
        val checkin = follow() as UserCheckinActivity
        waitUntil(what = "the check-in") { texts(checkin).containsAll(listOf("My coins: 120", "Checked in 2 days in a row", "Checked in today")) }
    }

    /** The me tab's contact-us opens the FAQ page; its mail link opens the support form, which sends the mail. */
    @Test
    fun supportMail() {
        val (main, _) = meTab()
        main.findViewById<View>(R.id.layout_contact_us).performClick()
        val faq = follow() as CordovaWebActivity
        val page = faq.findViewById<WebView>(lib.base.business.R.id.systemWebView)
        shadowOf(page).webViewClient.shouldOverrideUrlLoading(page, "cloudmall://user/problem")
        val form = follow() as UserReviewActivity
        // All five fields are filled by id, but only the address, order and problem are compared
        // with the mail the shop received.
        mapOf(R.id.et_name to "Alice", R.id.et_address to "alice@example.com", R.id.et_order to "o1001",
            R.id.et_subject to "Late parcel", R.id.et_problem to "My parcel has not arrived.").forEach { (id, text) -> form.findViewById<EditText>(id).setText(text) }
        form.findViewById<View>(lib.base.business.R.id.tv_toolbar_right).performClick()
        waitUntil(what = "the mail") { form.isFinishing }
        // single() also fails if more than one support mail was recorded.
        val mail = shop.support_emails.single()
        assertEquals(listOf("alice@example.com", "o1001", "My parcel has not arrived."), listOf(mail.address, mail.order, mail.problem))
    }
}
