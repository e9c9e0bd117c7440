/*
 * Drives the account screens against the test shop: login, the me tab, address editing, coupons
 * and the support form. Each test checks what the screen shows (toasts, dialogs, fields) and what
 * the shop stored. The private helpers fill a form, press its button and return the activity at
 * once. The caller then chooses to wait on a toast or on isFinishing. Tests that need an account
 * call signIn first. The rest run as a guest, and the refusal cases rely on that.
 */
package lib.component.user

import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.ListView
import lib.base.common.utils.obj2Json
import lib.component.user.base.widget.AutoCompleteAddressTextView
import lib.component.user.page.address.UserEditAddressActivity
import lib.component.user.page.coupon.UserCouponsActivity
import lib.component.user.page.login.UserLoginActivity
import lib.component.user.page.order.review.UserReviewActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowDialog
import server.Shop

/** The rules and error paths the account screens rest on. */
class AccountRulesTest : UserAppTest() {

    /**
     * Fills both fields before the click, because the click reads them to validate. It does not
     * wait, so callers decide what outcome to wait for.
     */
    private fun login(email: String, password: String): UserLoginActivity {
        val login = open(UserLoginActivity::class.java)
        login.findViewById<EditText>(R.id.et_login_email).setText(email)
        login.findViewById<EditText>(R.id.et_login_password).setText(password)
        login.findViewById<View>(R.id.btn_login_email).performClick()
        return login
    }

    @Test
    fun wrongPasswordIsShownAndSignsNobodyIn() {
        val login = login("alice@example.com", "wrong-one")
        // The answer arrives later, so the wait polls the latest toast. The screen stays open and
        // no session exists.
        waitUntil(what = "the error") { toast() == "Wrong email or password" }
        assertFalse(login.isFinishing)
        assertFalse(UserManager.getInstance().isLogin)
    }

    @Test
    fun badInputIsRefusedBeforeAnyCall() {
        // The toasts are read right after each click without waiting, so both refusals are
        // expected before any request.
        login("alice-at-example", "secret1")
        assertEquals("Please enter a valid email address", toast())
        login("alice@example.com", "123")
        assertEquals("The password must have at least 6 characters", toast())
        assertEquals("", shop.users.first().token)
    }

    @Test
    fun providerSignInEndsCancelled() {
        val login = open(UserLoginActivity::class.java)
        // All three provider buttons are pressed in turn. None of them may close the screen or
        // sign anyone in.
        listOf(R.id.btn_fb_login, R.id.btn_google_login, R.id.btn_phone_login).forEach { login.findViewById<View>(it).performClick() }
        idle()
        assertFalse(login.isFinishing)
        assertFalse(UserManager.getInstance().isLogin)
    }

    /** The guest's cart joins the account at sign-in. */
    @Test
    fun signInTakesTheGuestCartAlong() {
        // The guest token is set first so that g-guest's cart is the one signing in merges. The
        // two pieces must then appear in u1's cart.
        UserManager.getInstance().guestToken = "g-guest"
        shop.cart("g-guest").add(Shop.CartItem("g1-red-s", "g1", 2))
        val login = login("alice@example.com", "secret1")
        waitUntil(what = "the login") { login.isFinishing }
        assertEquals(2, shop.cart("u1").single { it.sku_id == "g1-red-s" }.count)
    }

    @Test
    fun guestMeTabAsksToSignIn() {
        // As a guest, the wallet stays hidden, and the address entry leads to the login screen.
        val (main, _) = meTab()
        assertFalse(main.findViewById<View>(R.id.layout_wallet).isShown)
        main.findViewById<View>(R.id.layout_address).performClick()
        assertTrue(follow() is UserLoginActivity)
    }

    /**
     * Always signs in first. The address JSON goes in as intent_address, and the default opens the
     * form for a new address.
     */
    private fun editAddress(address: String = ""): UserEditAddressActivity {
        signIn()
        return open(UserEditAddressActivity::class.java, Intent(RuntimeEnvironment.getApplication(), UserEditAddressActivity::class.java)
            .putExtra("intent_address", address))
    }

    /**
     * Saving is the toolbar's right button.
     */
    private fun save(edit: UserEditAddressActivity) = edit.findViewById<View>(lib.base.business.R.id.tv_toolbar_right).performClick()

    @Test
    fun incompleteAddressIsNotSent() {
        val edit = editAddress()
        field(edit, "Full name").setText("Bob Stone")
        save(edit)
        assertEquals("Please fill in the whole address", toast())
        // The shop starts with one address, so a size of one means nothing was sent.
        assertEquals(1, shop.addresses.size)
    }

    /** A city the place search doesn't know asks for a confirmation before the address is saved. */
    @Test
    fun unknownPlaceIsSavedOnlyWhenConfirmed() {
        val edit = editAddress()
        // Atlantis is a city the place search does not find, which brings up the confirmation.
        mapOf("Full name" to "Bob Stone", "Phone number" to "5550199", "Street and house number" to "1 Nowhere Road",
            "City" to "Atlantis", "Zip code" to "99999").forEach { (hint, text) -> field(edit, hint).setText(text) }
        save(edit)
        waitUntil(what = "the check") { "We could not find this address. Save it anyway?" in texts(edit) }
        assertEquals(1, shop.addresses.size)
        // The confirm button belongs to the dialog, so it is looked up from the window's decor
        // view. Only after it is pressed does the address get saved.
        edit.window.decorView.findViewById<View>(lib.base.business.R.id.tv_confirm).performClick()
        waitUntil(what = "the save") { edit.isFinishing }
        assertEquals("Atlantis", shop.addresses.last().city)
    }

    @Test
    fun cityIsPickedFromTheRegionsCities() {
        val edit = editAddress()
        field(edit, "City").performClick()
        var cities: ListView? = null
        waitUntil(what = "the cities") {
            // Polls the newest showing dialog for a list. runCatching turns a failed search into
            // null, so the poll continues.
            cities = ShadowDialog.getLatestDialog()?.takeIf { it.isShowing }?.let { d -> runCatching { findList(d.window!!.decorView) }.getOrNull() }
            cities != null
        }
        assertEquals(listOf("Springfield", "Chicago", "New York", "Austin"), (0 until cities!!.adapter.count).map { cities!!.adapter.getItem(it) })
        // Position 2 of the listed cities is New York, which must land in the City field.
        shadowOf(cities).performItemClick(2)
        assertEquals("New York", field(edit, "City").text.toString())
    }

    /**
     * Searches depth first and returns the first ListView. A leaf that is not a group fails its
     * cast, and a group with no list in it makes firstNotNullOf throw. Both cases become null
     * through runCatching in the caller.
     */
    private fun findList(v: View): ListView = v as? ListView ?: (v as android.view.ViewGroup).let { g ->
        (0 until g.childCount).firstNotNullOf { runCatching { findList(g.getChildAt(it)) }.getOrNull() }
    }

    /** Typed street words bring suggestions from the place search; a pick fills in the rest of the address. */
    @Test
    fun streetSuggestionsFillTheAddress() {
        val edit = editAddress()
        val street = field(edit, "Street and house number") as AutoCompleteAddressTextView
        street.requestFocus()
        street.setText("Elm St")
        waitUntil(what = "the suggestions") { street.adapter.count > 0 }
        assertEquals("12 Elm Street, Springfield, IL 62704, US", street.adapter.getItem(0))
        // Calls the listener with position 0, the first suggestion, and no parent or view.
        street.onItemClickListener.onItemClick(null, null, 0, 0)
        // The rest of the address arrives after the pick, so the wait watches the zip code.
        waitUntil(what = "the place") { field(edit, "Zip code").text.toString() == "62704" }
        assertEquals(listOf("12 Elm Street", "Springfield", "IL"), listOf(street.text.toString(), field(edit, "City").text.toString(), field(edit, "State / province").text.toString()))
    }

    @Test
    fun editedAddressKeepsItsId() {
        // The address carries id a1. Saving an edit must update that address, so single() also
        // proves nothing was added.
        val address = lib.common.datasource.entity.news.user.Address(id = "a1", receiver = "Alice Smith", mobile_number = "5550100",
            street = "12 Elm Street", city = "Springfield", province = "IL", postcode = "62704")
        val edit = editAddress(address.obj2Json())
        field(edit, "Phone number").setText("5550111")
        save(edit)
        waitUntil(what = "the save") { edit.isFinishing }
        assertEquals(listOf("a1", "5550111"), shop.addresses.single().let { listOf(it.id, it.phone) })
    }

    /**
     * Opens the coupons screen and submits the code without waiting for the answer.
     */
    private fun redeem(code: String): UserCouponsActivity {
        val coupons = open(UserCouponsActivity::class.java)
        coupons.findViewById<EditText>(R.id.et_coupon).setText(code)
        coupons.findViewById<View>(R.id.tv_apply).performClick()
        return coupons
    }

    @Test
    fun redeemRefusalsSayWhy() {
        signIn()
        redeem("SAVE15")
        // u1 already holds SAVE15, and NOSUCHCODE matches nothing. Afterwards u1 still owns only
        // cp2.
        waitUntil(what = "already owned") { toast() == "Coupon already redeemed" }
        redeem("NOSUCHCODE")
        waitUntil(what = "unknown") { toast() == "Coupon not found" }
        assertEquals(listOf("cp2"), shop.user_coupons["u1"])
    }

    @Test
    fun guestCannotRedeem() {
        redeem("WELCOME10")
        waitUntil(what = "the refusal") { toast() == "Please sign in to redeem" }
        // The shop's first coupon still has 100 left, so a guest's attempt takes none.
        assertEquals(100, shop.coupons.first().left)
    }

    @Test
    fun couponDetailsComeFromTheShop() {
        signIn()
        val coupons = open(UserCouponsActivity::class.java)
        waitUntil(what = "the coupons") { "Details" in texts(coupons) }
        coupons.window.decorView.let { root -> findText(root, "Details") }.performClick()
        waitUntil(what = "the details") { texts(coupons).any { "SAVE15" in it && "For orders over US\$ 80.00" in it } }
    }

    /**
     * Returns the shown TextView with exactly this text. A leaf that does not match fails the
     * cast, which runCatching absorbs, so the call throws only if no match exists at all.
     */
    private fun findText(v: View, text: String): View = if (v is android.widget.TextView && v.text.toString() == text && v.isShown) v
    else (v as android.view.ViewGroup).let { g -> (0 until g.childCount).firstNotNullOf { runCatching { findText(g.getChildAt(it), text) }.getOrNull() } }

    @Test
    fun supportMailNeedsAnEmailAddress() {
        val form = open(UserReviewActivity::class.java)
        form.findViewById<EditText>(R.id.et_problem).setText("Where is my parcel?")
        form.findViewById<View>(lib.base.business.R.id.tv_toolbar_right).performClick()
        // Any non-empty toast counts as the refusal. The form stays open and no mail reaches the
        // shop.
        waitUntil(what = "the refusal") { toast()?.isNotEmpty() == true }
        assertFalse(form.isFinishing)
        assertTrue(shop.support_emails.isEmpty())
    }
}
