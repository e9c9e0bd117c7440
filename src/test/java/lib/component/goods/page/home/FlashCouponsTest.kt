package lib.component.goods.page.home

import lib.component.goods.page.home.coupon.FlashCouponsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The flash coupons from the home tab: the sessions, grabbing a coupon, and when a grab fails. */
class FlashCouponsTest : HomeTestBase() {

    private fun openFlashCoupons(): FlashCouponsActivity {
        val main = home()
        tap(main, texts(main).first { it.startsWith("US$ 10.00") })
        return (follow() as FlashCouponsActivity).also { page ->
            waitUntil(what = "the coupons") { "$10 OFF ORDERS OVER $50" in texts(page) }
        }
    }

    /** The ongoing session's coupons; grabbing one gives it to the user, who held the other already. */
    @Test
    fun grabACoupon() {
        signIn()
        val page = openFlashCoupons()
        assertTrue(listOf("Ongoing", "Upcoming", "Ends in", "Received", "Get").all { it in texts(page) })
        tap(page, "Get")
        waitUntil(what = "the coupon") { "Get" !in texts(page) }
        assertEquals(listOf("cp2", "cp1"), shop.user_coupons["u1"])
        assertEquals(99, shop.coupons.first { it.id == "cp1" }.left)
        assertEquals("Coupon redeemed", ShadowToast.getTextOfLatestToast())
    }

    /** A coupon gone by the time of the grab: the user is told, and holds nothing more. */
    @Test
    fun grabOfACouponGoneFails() {
        signIn()
        val page = openFlashCoupons()
        shop.coupons.first { it.id == "cp1" }.left = 0
        tap(page, "Get")
        waitUntil(what = "the failure") { ShadowToast.getTextOfLatestToast() == "Something went wrong, please try again" }
        assertEquals(listOf("cp2"), shop.user_coupons["u1"])
        assertTrue("Get" in texts(page))
    }

    /** A guest is sent to sign in, and nothing is grabbed. */
    @Test
    fun guestCannotGrab() {
        val page = openFlashCoupons()
        tap(page, "Get")
        idle()
        assertEquals(100, shop.coupons.first { it.id == "cp1" }.left)
        assertEquals(listOf("cp2"), shop.user_coupons["u1"])
    }
}
