package lib.component.goods.page.search

import android.view.inputmethod.EditorInfo
import lib.base.business.utils.search.SearchUtils
import lib.base.common.base.widget.EditTextImageView
import lib.component.goods.R
import lib.component.goods.base.widget.SearchFilterView
import lib.component.goods.page.search.category.SearchCategoryActivity
import lib.component.goods.page.search.result.SearchResultActivity
import lib.component.goods.page.search.search.SearchGoodsActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The search and category jobs as a user runs them from the main screen. */
class SearchJobsTest : SearchTestBase() {

    /** The hub lists the top categories; a category shows its own; a tap searches in it. */
    @Test
    fun categoryHubOpensTheGoodsOfACategory() {
        val hub = openFromMain("/groupcategory/category") as SearchCategoryActivity
        waitForText(hub, "Dresses")
        assertTrue(texts(hub).containsAll(listOf("Women", "Men", "Home", "Tops")))

        tap(hub, "Men")
        waitForText(hub, "Shoes")
        tap(hub, "Shoes")

        val result = follow() as SearchResultActivity
        waitUntil(what = "the shoes") { pass(50); resultTitles(result).isNotEmpty() }
        assertEquals(listOf("Leather sneakers", "Running shoes"), resultTitles(result))
        waitForText(result, "Shoes")
    }

    /** Hot words show first; typing suggests categories; searching lists the goods and keeps the word. */
    @Test
    fun typedWordIsSuggestedSearchedAndKept() {
        val hub = openFromMain("/groupcategory/category") { putExtra("intent_is_show_hot_search", true) }
        waitForText(hub, "sneakers")
        assertTrue("Hot searches" in texts(hub))
        pass()
        hub.findViewById<EditTextImageView>(R.id.et_goods_search_key).performClick()

        val input = follow() as SearchGoodsActivity
        val box = input.findViewById<EditTextImageView>(R.id.et_goods_search_key)
        box.setText("dre")
        waitForText(input, "Dresses")

        box.setText("dress")
        box.onEditorAction(EditorInfo.IME_ACTION_SEARCH)
        val result = follow() as SearchResultActivity
        waitUntil(what = "the dresses") { pass(50); resultTitles(result).isNotEmpty() }
        assertEquals(listOf("Floral summer dress", "Linen maxi dress"), resultTitles(result))
        assertEquals(listOf("dress"), SearchUtils.searchHistories)
    }

    /** A sort reorders the goods; scrolling on appends the next page until all are listed. */
    @Test
    fun sortOrdersAndLoadMoreAppendsPages() {
        val result = openResult("")
        waitUntil(what = "the first page") { pass(50); resultTitles(result).isNotEmpty() }
        assertEquals(listOf("Leather sneakers", "Striped cotton top"), resultTitles(result).take(2))
        scrollToAll(result, shop.goods.size)

        val filter = result.findViewById<SearchFilterView>(R.id.filter_goods_search)
        pass()
        filter.findViewById<android.view.View>(R.id.layout_goods_result_price).performClick()
        waitUntil(what = "cheapest first") { pass(50); resultTitles(result).firstOrNull() == "Striped cotton top" }
        scrollToAll(result, shop.goods.size)
        assertEquals(shop.goods.sortedBy { it.price }.map { it.title }, resultTitles(result))

        pass()
        filter.findViewById<android.view.View>(R.id.layout_goods_result_price).performClick()
        waitUntil(what = "dearest first") { pass(50); resultTitles(result).firstOrNull() == "Leather sneakers" }
        scrollToAll(result, shop.goods.size)
        assertEquals(shop.goods.sortedByDescending { it.price }.map { it.title }, resultTitles(result))
    }

    /** A word no goods has shows the notice, and under it the goods the user may like. */
    @Test
    fun noMatchShowsTheEmptyResult() {
        val result = openResult("umbrella")
        waitForText(result, "No items found")
        waitUntil(what = "the goods you may like") { resultTitles(result).isNotEmpty() }
        assertTrue("No items found" in texts(result))
    }
}
