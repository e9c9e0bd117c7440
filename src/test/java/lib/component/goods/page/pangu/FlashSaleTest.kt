package lib.component.goods.page.pangu

import cn.iwgang.countdownview.CountdownView
import kotlin.math.abs
import lib.component.goods.page.home.HomeTestBase
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The flash sale from the home tab; the reminder of a coming sale's start. */
class FlashSaleTest : HomeTestBase() {

    /** The flash sale page has a tab per sale with its goods; a coming sale can be reminded of. */
    @Test
    fun flashSaleShowsTheSalesAndRemindsOfTheNext() {
        signIn()
        val main = home()
        tap(main, "Flash sale")
        val sale = follow() as FlashSaleActivity
        waitUntil(what = "the running sale") { "On sale now" in texts(sale) && "Floral summer dress" in texts(sale) }
        assertTrue(listOf("On now", "Next").all { it in texts(sale) })
        tap(sale, "Next")
        waitUntil(what = "the coming sale") { "Coming soon" in texts(sale) && "Linen maxi dress" in texts(sale) }
        tap(sale, "Remind me")
        waitUntil(what = "the reminder") { "Cancel reminder" in texts(sale) }
        assertEquals(listOf("u1"), shop.flash_sales.first { it.id == "fs2" }.subscribers)
        tap(sale, "Cancel reminder")
        waitUntil(what = "the reminder cancelled") { shop.flash_sales.first { it.id == "fs2" }.subscribers.isEmpty() }
    }

    /** Once the running sale's list has been laid out, its countdown shows the time left to the sale's end. */
    @Test
    fun countdownShowsTheTimeLeft() {
        tap(home(), "Flash sale")
        val sale = follow() as FlashSaleActivity
        waitUntil(what = "the running sale") { "Floral summer dress" in texts(sale) }
        val countdown = views(sale).filterIsInstance<CountdownView>().first()
        val end = shop.flash_sales.first { it.id == "fs1" }.end
        waitUntil(what = "the time left") { abs(end - System.currentTimeMillis() - countdown.remainTime) < 60_000 }
    }
}
