/*
 * Drives the cart tab and the cart pages through the real screens and checks both what they show
 * and the server's carts in shop.carts. Each test signs in or stays a guest, then puts goods into
 * the server cart with add and opens the tab with cartTab. It then acts through clicks and
 * compares the shown totals with the unit prices. The expected figures below are worked from those
 * prices.
 */
package lib.component.cart

import android.widget.EditText
import lib.base.business.bus.LoginEvent
import lib.base.common.bus.RxBus
import lib.commom.router.RouterUtils
import lib.component.cart.page.container.CartContainerActivity
import lib.component.cart.page.discount.CartDiscountActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The cart tab and the cart pages. */
class CartTest : CartTestBase() {

    /**
     * The count of that sku in the first user's server cart, or null when that user has no cart or
     * no row for the sku.
     */
    private fun count(skuId: String) = shop.carts[shop.users.first().id]?.firstOrNull { it.sku_id == skuId }?.count

    @Test
    fun addedGoodsShowInTheCartTabWithTheirTotal() {
        signIn()
        val main = cartTab()
        add("g2", "g2-white-m", 2)
        // "Checkout (1)" counts cart rows, not pieces: here one row holds 2 pieces, and 2 × 54.99
        // gives the US$ 109.98 total.
        waitFor(main, "Checkout (1)")
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("Linen maxi dress", "White; M ", "US$ 109.98", "Saved US$ 30.00")))
    }

    @Test
    fun changingTheCountChangesTheTotal() {
        signIn()
        add("g2", "g2-white-m", 2)
        val main = cartTab()
        waitFor(main, "Linen maxi dress")
        click(main, R.id.tv_add)
        // One more piece makes 3 × 54.99 = 164.97, and the shop's count must follow, so the tap
        // reached the server and not just the screen.
        waitFor(main, "US$ 164.97")
        assertEquals(3, count("g2-white-m"))

        click(main, R.id.tv_number)
        // The count dialog's field: typing 1 and confirming sets the row to one piece, so the
        // total drops to US$ 54.99.
        views(main, R.id.count_cart_dialog).single().let { (it as EditText).setText("1") }
        click(main, R.id.confirm_dialog)
        waitFor(main, "US$ 54.99")
        assertEquals(1, count("g2-white-m"))
    }

    @Test
    fun aCountAboveTheStockIsRefusedAndTheCartStays() {
        signIn()
        add("g2", "g2-white-m", 2)
        val main = cartTab()
        waitFor(main, "Linen maxi dress")
        click(main, R.id.tv_number)
        views(main, R.id.count_cart_dialog).single().let { (it as EditText).setText("9") }
        click(main, R.id.confirm_dialog)
        // Gives the refused update time to come back, so the wait below does not pass on the old
        // total before any answer has arrived.
        Thread.sleep(500)
        waitFor(main, "US$ 109.98")
        assertEquals(2, count("g2-white-m"))
    }

    @Test
    fun removingTheLastGoodsLeavesAnEmptyCart() {
        signIn()
        add("g2", "g2-white-m", 2)
        val main = cartTab()
        waitFor(main, "Linen maxi dress")
        click(main, R.id.delete_cart_good)
        // Deleting asks for confirmation first, and this click confirms it.
        click(main, R.id.tv_confirm)
        // The goods may still show among the recommendations below: no cart row is left.
        waitUntil(10_000, "the empty cart") { views(main, R.id.delete_cart_good).isEmpty() && views(main, R.id.title_cart_empty).isNotEmpty() }
        // The server cart is gone or empty, and with nothing in it the checkout button is
        // disabled.
        assertTrue(shop.carts[shop.users.first().id].isNullOrEmpty())
        assertFalse(views(main, R.id.checkout_cart_goods).single().isEnabled)
    }

    @Test
    fun aDeselectedItemLeavesTheTotal() {
        signIn()
        add("g2", "g2-white-m", 1)
        add("g5", "g5-blue-m", 1)
        val main = cartTab()
        waitFor(main, "Checkout (2)")
        // g2 at 54.99 and g5 together make 79.98, so g5 costs 24.99, and unticking g5 leaves
        // 54.99.
        assertTrue(shows(main, "US$ 79.98"))
        click(viewNear(main, "Oxford button-down shirt", R.id.cb_cart_select))
        waitFor(main, "Checkout (1)")
        assertTrue(shows(main, "US$ 54.99"))
        // Deselecting is stored on the server's row, not only on screen.
        assertFalse(shop.carts[shop.users.first().id]!!.first { it.sku_id == "g5-blue-m" }.selected)
    }

    @Test
    fun aGuestIsAskedToSignIn() {
        // Turns on the gateway flag before the tab opens, so a guest's cart shows the login
        // prompt.
        shop.content.getAsJsonObject("gw").getAsJsonObject("gw_module").addProperty("guest_pay_login", "on")
        val main = cartTab()
        waitUntil(10_000, "the login prompt") { views(main, R.id.login_cart_empty).isNotEmpty() }
        signIn()
        // Posting the login event on the bus tells the cart of the sign-in, and the prompt must
        // then go.
        RxBus.getDefault().post(LoginEvent(0))
        waitUntil(10_000, "the prompt to go") { views(main, R.id.login_cart_empty).isEmpty() }
    }

    @Test
    fun aCartDiscountTakesItsShareAndOpensItsAddOnGoods() {
        signIn()
        add("g3", "g3-navy-s", 1)
        add("g3", "g3-navy-m", 1)
        val main = cartTab()
        waitFor(main, "Any 2 tops: 10% off")
        // Two g3 tops at 15.99 each make 31.98, and 10% off leaves 28.78 (31.98 − 3.20).
        assertTrue(texts(main).toString(), texts(main).containsAll(listOf("US$ 28.78", "on orders of US$ 49.00+")))
        click(main, R.id.layout_cart_discount)
        val discount = follow() as CartDiscountActivity
        waitFor(discount, "Silk blouse")
        assertTrue(shows(discount, "Striped cotton top"))
        assertTrue(shows(discount, "Any 2 tops: 10% off"))
    }

    @Test
    fun theCartPageShowsTheCartOutsideTheTabs() {
        signIn()
        add("g2", "g2-white-m", 1)
        launchToMain()
        RouterUtils.getInstance().build("/cart/container").navigation()
        val page = follow() as CartContainerActivity
        waitFor(page, "Linen maxi dress")
        // Outside the tabs the cart page has its own toolbar with a left button.
        assertTrue(views(page, R.id.btn_toolbar_left).isNotEmpty())
    }
}
