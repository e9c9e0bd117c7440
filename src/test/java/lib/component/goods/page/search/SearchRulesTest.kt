/*
 * Checks the rules the search hub and result screen keep: the saved search history, hot words that
 * depend on the shop having goods, and category choices on the result. The hub is opened by route
 * with intent_is_show_hot_search, or the result screen directly with a query. Steps are separated
 * by pass, so debounced clicks and answers land before each check.
 */
package lib.component.goods.page.search

import android.view.View
import lib.base.business.utils.search.SearchUtils
import lib.component.goods.R
import lib.component.goods.page.search.result.SearchResultActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertFalse
import org.junit.Assert.assertTrue
import org.junit.Test

/** The rules the search screens rest on: history, hot words, category choices. */
class SearchRulesTest : SearchTestBase() {

    @Test
    fun historyIsListedUntilCleared() {
        // History is stored before the hub opens, so the hub has it to list from the start.
        SearchUtils.addSearchHistory("linen")
        val hub = openFromMain("/groupcategory/category") { putExtra("intent_is_show_hot_search", true) }
        waitForText(hub, "linen")
        assertTrue("Search history" in texts(hub))

        pass()
        hub.findViewById<View>(R.id.btn_goods_clean_history).performClick()
        // The clean button only asks for confirmation. Tapping Clear confirms it and empties both
        // the screen and SearchUtils.
        tap(hub, "Clear")
        pass()
        assertFalse("linen" in texts(hub))
        assertFalse("Search history" in texts(hub))
        assertTrue(SearchUtils.searchHistories.isEmpty())
    }

    @Test
    fun hotWordOpensItsGoods() {
        val hub = openFromMain("/groupcategory/category") { putExtra("intent_is_show_hot_search", true) }
        waitForText(hub, "sneakers")
        tap(hub, "sneakers")
        val result = follow() as SearchResultActivity
        waitUntil(what = "the sneakers") { pass(50); resultTitles(result).isNotEmpty() }
        assertEquals(listOf("Leather sneakers"), resultTitles(result))
    }

    @Test
    fun noGoodsNoHotWords() {
        shop.goods.clear()
        val hub = openFromMain("/groupcategory/category") { putExtra("intent_is_show_hot_search", true) }
        // With no goods, no hot word text appears, so the wait watches the label's visibility
        // instead.
        waitUntil(what = "the hot words answer") { pass(50); hub.findViewById<View>(R.id.label_goods_hot_search).visibility == View.GONE }
        assertFalse("Hot searches" in texts(hub))
    }

    @Test
    fun categoryChoiceNarrowsTheSearch() {
        val result = openResult("")
        waitForText(result, "Shirts")
        tap(result, "Shirts")
        // The wait is for two rows before the order is checked.
        waitUntil(what = "the shirts") { pass(50); resultTitles(result).size == 2 }
        assertEquals(listOf("Oxford button-down shirt", "Flannel check shirt"), resultTitles(result))
    }
}
