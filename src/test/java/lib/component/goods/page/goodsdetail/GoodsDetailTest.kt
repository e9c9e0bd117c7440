/*
 * Opens goods detail screens through openItem and checks what they show and what they change in
 * the shop. Sku choices go through the add-to-cart chooser: chooseRed opens it and picks Red, then
 * a test picks a size and confirms. Every tap goes through GoodsTest.tap, which first moves the
 * clock two seconds. That way back-to-back taps, such as favourite on and then off, are not
 * dropped.
 */
package lib.component.goods.page.goodsdetail

import android.content.Intent
import android.view.View
import android.widget.TextView
import lib.base.common.base.widget.loadsir.RetryCallback
import lib.component.goods.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowToast
import lib.component.goods.GoodsTest
import lib.component.user.UserManager

/** The goods detail, opened as an item card opens it, against the backend stand-in. */
class GoodsDetailTest : GoodsTest() {

    @Test
    fun itemShowsTitlePriceSpecsShopAndReviews() {
        val detail = openItem("g1")
        waitUntil(what = "the shop") { texts(detail).contains("Bloom Boutique") }
        val shown = texts(detail)
        // Spaces are removed before comparing, so the price matches however the currency and the
        // amount are spaced.
        assertTrue(shown.toString(), shown.any { it.replace(" ", "").endsWith("29.99") })
        assertTrue(shown.contains("Specifications: Color, Size"))
        assertTrue(shown.contains("Reviews (2)"))
        assertTrue(shown.contains("Lovely fabric and fit."))
    }

    /** g1's detail with its add-to-cart chooser open and Red chosen. */
    private fun chooseRed(): GoodsDetailActivity {
        val detail = openItem("g1")
        // The chooser's chips appear only after this tap, hence the wait for "Red".
        tap(detail.findViewById(R.id.btn_shoppingcart_add))
        waitUntil(what = "the sku chooser") { viewsWithText(detail.window.decorView, "Red").isNotEmpty() }
        tap(viewsWithText(detail.window.decorView, "Red").single())
        return detail
    }

    @Test
    fun outOfStockSkuCannotBeAdded() {
        val detail = chooseRed()
        // Red in M has no stock: the M chip can't be chosen and nothing goes to the cart.
        val m = viewsWithText(detail.window.decorView, "M").single()
        // For Red the M chip is disabled, so nothing is chosen and the confirm button refuses with
        // a toast.
        assertFalse(m.isEnabled)
        // The confirm button's id comes from lib.base.business's resources, not from the goods
        // module's.
        tap(detail.window.decorView.findViewById(lib.base.business.R.id.confirm_add_to_cart))
        assertEquals("Please select the specifications", ShadowToast.getTextOfLatestToast())
        // No cart in the shop, a user's or a guest's, got a row.
        assertTrue(shop.carts.values.all { it.isEmpty() })
    }

    /** A new install shops as a guest: an item added from the detail is in the server's cart for its guest token. */
    @Test
    fun newInstallAddsToItsGuestCart() {
        // There is no signIn here, so the server keeps the cart under the app's guest token.
        val detail = chooseRed()
        tap(viewsWithText(detail.window.decorView, "S").single())
        tap(detail.window.decorView.findViewById(lib.base.business.R.id.confirm_add_to_cart))
        // Red in S can be chosen, and exactly one row, g1-red-s, must land in that guest cart.
        waitUntil(what = "the guest cart") { shop.carts[UserManager.getInstance().guestToken]?.singleOrNull()?.sku_id == "g1-red-s" }
    }

    @Test
    fun soldOutItemCannotBeAdded() {
        val detail = openItem("g10")
        val add = detail.findViewById<TextView>(R.id.btn_shoppingcart_add)
        // A sold-out item disables the add button and shows "Sold out" on it.
        assertFalse(add.isEnabled)
        assertEquals("Sold out", add.text.toString())
    }

    @Test
    fun favouriteChangesTheServersFavourites() {
        signIn()
        val detail = openItem("g1")
        val favor = detail.findViewById<View>(R.id.favor_goods_detail)
        // The first tap adds g1 to u1's favourites and shows the toast, and the second tap removes
        // it.
        tap(favor)
        waitUntil(what = "the favourite") { shop.favorites["u1"]!!.contains("g1") }
        waitUntil(what = "the toast") { ShadowToast.getTextOfLatestToast() == "Added to favorites" }
        tap(favor)
        waitUntil(what = "the removal") { !shop.favorites["u1"]!!.contains("g1") }
    }

    @Test
    fun shareOffersTheItemsLink() {
        val detail = openItem("g1")
        tap(detail.findViewById(R.id.share_goods_detail))
        var chooser: Intent? = null
        // Sharing starts a chooser activity, so the test polls nextStartedActivity until one
        // appears.
        waitUntil(what = "the share chooser") { chooser = shadowOf(RuntimeEnvironment.getApplication()).nextStartedActivity; chooser != null }
        // The chooser carries the share intent in EXTRA_INTENT, and its text must end with the
        // item's path.
        val sent = chooser!!.getParcelableExtra<Intent>(Intent.EXTRA_INTENT)!!
        assertTrue(sent.getStringExtra(Intent.EXTRA_TEXT)!!.endsWith("/item/g1"))
    }

    @Test
    fun missingItemShowsTheRetryPage() {
        // loaded = false skips openItem's wait, which looks up the item's title in the shop, where
        // there is no "nope".
        val detail = openItem("nope", loaded = false)
        // The load service switches to the retry page when the item fails to load.
        waitUntil(what = "the retry page") { detail.mLoadService!!.getCurrentCallback() == RetryCallback::class.java }
    }

    @Test
    fun failedReviewsShowNone() {
        // With no reviews in the shop, the reviews area shows its empty text.
        shop.reviews.clear()
        val detail = openItem("g7")
        assertTrue(texts(detail).contains("No reviews yet"))
    }

    @Test
    fun buyTogetherTakesAnotherSku() {
        val detail = openItem("g1")
        val window = detail.window.decorView
        waitUntil(what = "the set") { texts(detail).contains("Red, S x1") && texts(detail).contains("White, M x1") }
        // The set row sits two levels above its label, and tapping it opens the chooser for that
        // set item.
        tap(viewsWithText(window, "Red, S x1").single().parent.parent as View)
        waitUntil(what = "the sku chooser") { viewsWithText(window, "Blue").isNotEmpty() }
        tap(viewsWithText(window, "Blue").single())
        tap(viewsWithText(window, "M").single())
        tap(window.findViewById(lib.base.business.R.id.confirm_add_to_cart))
        // Confirming replaces the row's sku text with the new choice.
        assertTrue(texts(detail).contains("Blue, M x1"))
    }
}
