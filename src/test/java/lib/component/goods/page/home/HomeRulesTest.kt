package lib.component.goods.page.home

import android.view.View
import android.widget.TextView
import com.google.gson.JsonParser
import lib.component.goods.page.pangu.FlashSaleActivity
import lib.component.goods.page.pangu.PanguContainerActivity
import lib.component.goods.page.pangu.PanguFragment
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

    /**
     * A home page with a navigator: a tab per page, each page with its tab row of goods. Going to
     * the third tab, back to the first, then to the second shows each page's own goods.
     */
    @Test
    fun navigatorSwitchesPages() {
        shop.content.getAsJsonObject("pages").add("p_men", JsonParser.parseString(
            """{"id": "p_men", "containers": [{"id": "c_m_tab", "element": {"id": "e_m_tab", "type": "TAB", "tabs": [{"title": "All men", "banner_id": "b_men", "column_num": 2}]}}]}"""))
        shop.content.getAsJsonObject("home_page").add("navigator", JsonParser.parseString(
            """{"id": "nav", "element": {"id": "e_nav", "type": "NAVIGATOR", "tabs": [{"title": "Today"}, {"title": "Women's week", "page_id": "p_women"}, {"title": "Men's week", "page_id": "p_men"}]}}"""))
        val main = home()
        fun shown(): List<String> {
            val home = main.supportFragmentManager.fragments.filterIsInstance<HomePageV2Fragment>().single()
            val page = home.childFragmentManager.fragments.filterIsInstance<PanguFragment>().single { it.isResumed }
            return views(main).filter { v -> generateSequence(v) { it.parent as? View }.any { it === page.view } }
                .filterIsInstance<TextView>().map { it.text.toString() }
        }
        for ((tab, goods) in listOf("Men's week" to "Oxford button-down shirt", "Today" to "Leather sneakers", "Women's week" to "Floral summer dress")) {
            tap(main, tab)
            waitUntil(what = "$tab's goods") { goods in shown() }
        }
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
