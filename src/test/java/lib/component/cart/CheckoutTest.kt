/*
 * Takes orders from the cart tab to the place-order screen and on to payment, and also opens
 * existing orders by route or by link. checkout fills the cart and waits until the total has text,
 * and fillCard types the card fields. Each test then reads the shown prices and the shop's orders,
 * payments and stock. Whether a card payment succeeds depends on shop.paid_cards: the same card
 * number is refused unless a test adds it there first.
 */
package lib.component.cart

import android.view.View
import android.widget.EditText
import android.widget.TextView
import lib.commom.router.RouterUtils
import lib.component.cart.page.order.CartPlaceOrderActivity
import lib.component.cart.page.payment.CartPaySuccessActivity
import lib.component.user.page.coupon.UserCouponsActivity
import java.util.Locale
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import server.Shop

/** Checkout from the cart, the order, its payment through the stand-ins, the pay result. */
class CheckoutTest : CartTestBase() {

    /**
     * The card number every card test types; it pays only in the tests that add it to
     * shop.paid_cards.
     */
    private val card = "4111111111111111"

    /** Signs in, fills the cart, and goes from the cart tab to checkout. */
    private fun checkout(vararg skus: Pair<String, Int>): CartPlaceOrderActivity {
        signIn()
        // A sku id starts with its spu id before the first dash, so "g2-white-m" is added under
        // "g2".
        skus.forEach { (sku, quantity) -> add(sku.substringBefore('-'), sku, quantity) }
        val main = cartTab()
        // The checkout label counts distinct skus, which is why the expected number is skus.size.
        waitFor(main, "Checkout (${skus.size})")
        click(main, R.id.checkout_cart_goods)
        val page = follow() as CartPlaceOrderActivity
        // The total view gets text only once the prices come back, and checking earlier would read
        // an unpriced order.
        waitUntil(10_000, "the prices") { (views(page, R.id.total_place_order).singleOrNull() as? TextView)?.text?.isNotBlank() == true }
        return page
    }

    private fun fillCard(page: CartPlaceOrderActivity, number: String) {
        // Expiry, CVC and holder name are fixed; only the number changes between callers.
        mapOf(R.id.card_number_place_order to number, R.id.card_date_place_order to "12/30",
            R.id.card_cvc_place_order to "123", R.id.card_name_place_order to "Alice Smith")
            .forEach { (id, text) -> (views(page, id).single() as EditText).setText(text) }
    }


    @Test
    fun checkoutPricesTheGoodsWithTheBestCouponAndNoShippingOverTheFreeAmount() {
        val page = checkout("g2-white-m" to 2)
        // The subtotal of 2 × 54.99 = 109.98 clears the free-shipping amount, so shipping is 0.00.
        // The 15% coupon takes 16.497, rounded to 16.50, which leaves 93.48.
        waitFor(page, "Coupon: 15% off orders over \$80")
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Alice Smith, 12 Elm Street, Springfield, IL, 62704, US",
            "Linen maxi dress × 2", "Subtotal", "US$ 109.98", "Shipping", "US$ 0.00", "Discount", "-US$ 16.50", "Total", "US$ 93.48")))
    }

    @Test
    fun aCouponChosenOnTheCouponsPagePricesTheOrderWithIt() {
        // Gives the user cp1 as well, so the coupons page has it to choose.
        shop.user_coupons.getValue("u1") += "cp1"
        val welcome = shop.coupons.first { it.id == "cp1" }
        val page = checkout("g2-white-m" to 2)
        waitFor(page, "Coupon: 15% off orders over \$80")
        click(page, R.id.coupon_place_order)
        val coupons = follow() as UserCouponsActivity
        waitFor(coupons, welcome.title)
        // The coupon's row is its name label's parent, and picking it closes the coupons page.
        click(views(coupons, R.id.tv_coupon_name).first { (it as TextView).text == welcome.title }.parent as View)
        assertTrue(coupons.isFinishing)
        // US$ 109.98 of goods, less the coupon's discount; no shipping.
        val total = String.format(Locale.US, "US$ %.2f", (10998 - welcome.discount) / 100.0)
        // Coupon discounts are in cents: with the 10.00 the assertions show, (10998 − 1000) / 100
        // = 99.98.
        waitFor(page, total)
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Coupon: ${welcome.title} -US$ 10.00", "-US$ 10.00", total)))
    }

    @Test
    fun shippingIsChargedBelowTheFreeAmountAndNoCouponFits() {
        val page = checkout("g3-navy-s" to 1)
        // One top at 15.99 is below the free-shipping amount and fits no coupon: 15.99 + 4.99
        // shipping = 20.98, with a zero discount line.
        waitFor(page, "Coupon: No coupon")
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("US$ 15.99", "US$ 4.99", "-US$ 0.00", "US$ 20.98")))
    }

    @Test
    fun placingTheOrderLeavesItUnpaidWhenGooglePayIsNotCompleted() {
        val page = checkout("g2-white-m" to 2)
        clickText(page, "Google Pay")
        click(page, R.id.submit_place_order)
        // Google Pay is not completed, so the screen shows the cancel message, yet the order
        // already exists in the shop.
        waitFor(page, "Payment cancelled")
        val order = shop.orders.last()
        assertEquals("unpaid", order.status)
        // Amounts are in cents: 9348 is the 93.48 total, and 5499 is the unit price of each of the
        // 2 pieces.
        assertEquals(9348L, order.total)
        assertEquals(listOf(Triple("g2-white-m", 2, 5499L)), order.items.map { Triple(it.sku_id, it.count, it.price) })
        // Placing the order empties the cart even though no payment happened.
        assertTrue(shop.carts[order.user_id].isNullOrEmpty())
        // The test expects the sku's stock at 5 after this unpaid order of 2.
        assertEquals(5, shop.sku("g2-white-m")!!.second.stock)
    }

    @Test
    fun theCardStandInRefusesACardAndTheOrderStaysUnpaid() {
        val page = checkout("g2-white-m" to 1)
        fillCard(page, card)
        click(page, R.id.submit_place_order)
        waitFor(page, "Payment failed")
        val order = shop.orders.last()
        assertEquals("unpaid", order.status)
        // Exactly one payment is recorded for the order, with state 30.
        assertEquals(listOf(30), shop.payments.filter { it.order_id == order.id }.map { it.state })
    }

    @Test
    fun aCardTheTestsMadePaidPaysTheOrderAndShowsThePayResult() {
        // Only with the card in paid_cards does the payment succeed and lead to the pay result
        // screen.
        shop.paid_cards += card
        val page = checkout("g2-white-m" to 2)
        fillCard(page, card)
        click(page, R.id.submit_place_order)
        val result = follow() as CartPaySuccessActivity
        val order = shop.orders.last()
        waitFor(result, "Order number: ${order.id}")
        assertTrue(texts(result).toString(), texts(result).containsAll(listOf("Payment successful", "Total: US$ 93.48")))
        assertEquals("paid", order.status)
        // The place-order screen finishes once the pay result opens.
        assertTrue(page.isFinishing)
    }

    @Test
    fun withoutAnAddressNoOrderIsMade() {
        shop.addresses.clear()
        val page = checkout("g2-white-m" to 1)
        // With no address the screen asks for one.
        waitFor(page, "Please add a shipping address")
        val orders = shop.orders.size
        click(page, R.id.submit_place_order)
        // Lets any request the submit might send run and return before the order count is
        // compared.
        Thread.sleep(300)
        idle()
        assertEquals(orders, shop.orders.size)
    }

    @Test
    fun anUnpaidOrderIsPaidFromItsOwnLink() {
        shop.paid_cards += card
        signIn()
        val alice = shop.users.first()
        // An order made straight in the shop: one item of 2 pieces at 1599 cents each, 3198 in
        // total, so the page shows US$ 31.98.
        shop.orders += Shop.Order("o2001", alice.id, listOf(Shop.OrderItem("g3", "g3-navy-m", "Striped cotton top", "", 1599, 2)),
            shop.addresses.first(), 3198, status = "unpaid", created = 1765000000000)
        launchToMain()
        // The order id extra makes the screen load that order instead of the cart.
        RouterUtils.getInstance().build("/cart/place_order").withString("intent_order_id", "o2001").navigation()
        val page = follow() as CartPlaceOrderActivity
        waitFor(page, "US$ 31.98")
        waitFor(page, "Credit card")
        fillCard(page, card)
        click(page, R.id.submit_place_order)
        val result = follow() as CartPaySuccessActivity
        waitFor(result, "Order number: o2001")
        assertEquals("paid", shop.orders.last().status)
    }

    @Test
    fun anOrdersLinkShowsItsAddressAndGoods() {
        signIn()
        val page = openLink("cloudmall://payment_order/o1002") as CartPlaceOrderActivity
        // The link opens an order already in the shop, not one made by this test.
        waitFor(page, "Alice Smith, 12 Elm Street, Springfield, 62704, US")
        assertTrue(texts(page).toString(), texts(page).containsAll(listOf("Chef's knife × 1", "US$ 39.99")))
    }

    @Test
    fun aPaidOrdersLinkTakesNoSecondPayment() {
        signIn()
        // A paid order with no items; opening it must not start a payment.
        shop.orders += Shop.Order("o2002", shop.users.first().id, emptyList(), shop.addresses.first(), 3198, status = "paid", created = 1765000000000)
        launchToMain()
        RouterUtils.getInstance().build("/cart/place_order").withString("intent_order_id", "o2002").navigation()
        val page = follow() as CartPlaceOrderActivity
        // The screen shows its retry page, and the shop records no payment for o2002.
        waitUntil(10_000, "the retry page") { shows(page, "Retry") }
        assertTrue(shop.payments.none { it.order_id == "o2002" })
    }

    @Test
    fun aGuestIsOfferedACouponOnThePayResult() {
        launchToMain()
        // Sets a guest token without signing in, and the order below belongs to that token rather
        // than to a user id.
        RouterUtils.getInstance().navigation(lib.commom.router.service.UserInfoService::class.java).setGuestToken("g-guest")
        shop.orders += Shop.Order("o3001", "g-guest", emptyList(), null, 3198, status = "paid", created = 1765000000000)
        RouterUtils.getInstance().build("/cart/pay_success").withString("intent_order_id", "o3001").navigation()
        val result = follow() as CartPaySuccessActivity
        waitFor(result, "Order number: o3001")
        // The 3198 cents show as US$ 31.98, and this wait matches only the start.
        waitFor(result, "US$ 31")
        assertTrue(texts(result).toString(), shows(result, "Leave"))
    }
}
