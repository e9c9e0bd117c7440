package lib.component.goods.page.home

import com.google.gson.JsonParser
import lib.component.goods.page.pangu.FlashSaleActivity
import lib.component.goods.page.pangu.PanguContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.robolectric.shadows.ShadowToast

/** The rules and failures the home and discovery screens rest on. */
class HomeRulesTest : HomeTestBase() {

    /** A home page that fails to load shows the retry page; a retry shows the page. */
    @Test
    fun homePageFailureOffersARetry() {
        val page = shop.content.remove("home_page")
        val main = launchToMain()
        waitUntil(what = "the retry page") { "Retry" in texts(main) }
        shop.content.add("home_page", page)
        tap(main, "Retry")
        waitUntil(what = "the home page") { "Flash sale" in texts(main) }
    }

    /** A home page with a navigator: a tab per page, the second tab's page loaded when chosen. */
    @Test
    fun navigatorSwitchesPages() {
        shop.content.getAsJsonObject("home_page").add("navigator", JsonParser.parseString(
            """{"id": "nav", "element": {"id": "e_nav", "type": "NAVIGATOR", "tabs": [{"title": "Home"}, {"title": "Women's week", "page_id": "p_women"}]}}"""))
        val main = home()
        tap(main, "Women's week")
        waitUntil(what = "the women's page") { "All women" in texts(main) }
    }

    /** A link to a page the server does not have says so and closes. */
    @Test
    fun missingPanguPageCloses() {
        val page = openLink("cloudmall://grouppangu/pangu?intent_pangu_page_id=nope&intent_pangu_page_is_inner=true") as PanguContainerActivity
        waitUntil(what = "the page to close") { page.isFinishing }
        assertEquals("The promotion is not available", ShadowToast.getTextOfLatestToast())
    }

    /** A flash sale link with no sale behind it says so and closes. */
    @Test
    fun flashSaleWithoutSalesCloses() {
        val page = openLink("cloudmall://pangu/flashsale?intent_container_ids=flashsale_none") as FlashSaleActivity
        waitUntil(what = "the page to close") { page.isFinishing }
        assertEquals("The promotion is not available", ShadowToast.getTextOfLatestToast())
    }

    /** A guest asking to be reminded of a sale is sent to sign in; no reminder is kept. */
    @Test
    fun guestCannotBeReminded() {
        val sale = openLink("cloudmall://pangu/flashsale?intent_container_ids=flashsale_fs2") as FlashSaleActivity
        waitUntil(what = "the coming sale") { "Remind me" in texts(sale) }
        tap(sale, "Remind me")
        assertTrue(shop.flash_sales.first { it.id == "fs2" }.subscribers.isEmpty())
        assertEquals("Remind me", texts(sale).first { it.startsWith("Remind") })
    }
}
