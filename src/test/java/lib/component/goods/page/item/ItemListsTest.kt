/*
 * Runs the goods list screens against the test shop and checks the order of what they list. Each
 * test opens one screen by its app link, or opens a goods detail with openItem and follows a tap
 * from it. It then polls with waitUntil until the list's adapter holds items and compares their
 * spu ids in order. spuIds reads the ids from whichever of the three adapters the list uses, so
 * one check serves the ranking, card and landing lists. An unknown adapter gives an empty list,
 * which no wait for items accepts.
 */
package lib.component.goods.page.item

import androidx.recyclerview.widget.RecyclerView
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.component.goods.GoodsTest
import lib.component.goods.R
import lib.component.goods.base.widget.FindSimilarButton
import lib.component.goods.page.goodsdetail.GoodsDetailActivity
import lib.component.goods.page.goodsdetail.UserAlsoBuyActivity
import lib.component.goods.page.item.adapter.ItemCardAdapter
import lib.component.goods.page.item.adapter.RankingListAdapter
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** The goods lists, each opened by its app link from the main screen, and find similar from the detail. */
class ItemListsTest : GoodsTest() {

    /**
     * RankingListAdapter rows carry item_id directly, while the other two wrap an item whose
     * spu_id is read. A row without an item still counts as a null entry, so sizes match the
     * adapter's data.
     */
    private fun RecyclerView.spuIds(): List<String?> = when (val a = adapter) {
        is RecommendItemAdapter -> a.data.map { it.item?.spu_id }
        is ItemCardAdapter -> a.data.map { it.item?.spu_id }
        is RankingListAdapter -> a.data.map { it.item_id }
        else -> emptyList()
    }

    /**
     * Gives the expected ids as a list. It compares equal to spuIds element by element, even
     * though spuIds holds nullable strings.
     */
    private fun byId(vararg ids: String) = ids.toList()

    /** Scrolls to the end of the list until it holds [size] items (each end asks for the next page). */
    private fun RecyclerView.loadUntil(size: Int) = waitUntil(what = "$size items") {
        // Scrolling to the last row is what makes the list ask for its next page. Each poll
        // repeats it until the wanted count is reached.
        adapter?.let { scrollToPosition(it.itemCount - 1) }
        spuIds().size == size
    }

    @Test
    fun rankingListLoadsThePagesInOrderOfSales() {
        // The ranking is asked for list c2. Its expected ids below follow the shop's men's goods
        // by sales.
        val ranking = openLink("cloudmall://goods/ranking_list?intent_goods_list_id=c2")
        val list = ranking.findViewById<RecyclerView>(R.id.rcv_ranking_list)
        // Men's goods, best sellers first, three to a page: the second page follows on its own.
        waitUntil(what = "both pages") { list.spuIds().size == 4 }
        assertEquals(byId("g7", "g8", "g5", "g6"), list.spuIds())
        assertTrue(texts(ranking).contains("Leather sneakers"))
    }

    @Test
    fun topicCardFeedShowsTheTopicsBestSellers() {
        // intent_top_ids names g4 as the first card. The rest of c1 follow it.
        val feed = openLink("cloudmall://goods/card?intent_goods_list_id=c1&intent_top_ids=g4")
        val list = feed.findViewById<RecyclerView>(R.id.rcv_item_card)
        waitUntil(what = "the cards") { list.spuIds().isNotEmpty() }
        assertEquals(byId("g4", "g3", "g1", "g2"), list.spuIds())
        assertTrue(texts(feed).contains("Silk blouse"))
    }

    @Test
    fun itemLandingShowsSimilarItemsFirst() {
        val landing = openLink("cloudmall://goods/landing?intent_goods_item_id=g9")
        val list = landing.findViewById<RecyclerView>(R.id.rcv_goods_landing)
        // Nine items take more than one page. The first is g10, not g9, the item the landing is
        // for.
        list.loadUntil(9)
        assertEquals("g10", list.spuIds().first())
    }

    @Test
    fun postLandingShowsThePostsItemsFirst() {
        // The post's ids are joined with underscores, and g6 and g9 must lead in that order. g5
        // and g10 follow them.
        val landing = openLink("cloudmall://goods/post_item?insta_post_id=p1&intent_top_ids=g6_g9")
        val list = landing.findViewById<RecyclerView>(R.id.rcv_goods_landing)
        list.loadUntil(10)
        assertEquals(byId("g6", "g9", "g5", "g10"), list.spuIds().take(4))
    }

    @Test
    fun alsoBoughtFromTheDetail() {
        // g3 was never ordered with other goods. The expected list is therefore only g4, the same
        // shop's other item.
        val detail = openItem("g3")
        waitUntil(what = "customers also bought") { texts(detail).contains("Customers also bought") }
        tap(detail.findViewById(R.id.also_buy_title_goods_detail))
        val alsoBuy = follow() as UserAlsoBuyActivity
        val list = alsoBuy.findViewById<RecyclerView>(R.id.rcv_goods_user_buy)
        waitUntil(what = "the items") { list.spuIds().isNotEmpty() }
        // Nobody ordered g3 with anything else: the same shop's other goods.
        assertEquals(byId("g4"), list.spuIds())
    }

    @Test
    fun findSimilarFromTheDetail() {
        val detail: GoodsDetailActivity = openItem("g1")
        tap(detail.findViewById<FindSimilarButton>(R.id.find_similar_goods_detail))
        val similar = follow() as FindSimilarItemsActivity
        val list = similar.findViewById<RecyclerView>(R.id.rcv_find_similar_items)
        waitUntil(what = "the similar items") { list.spuIds().isNotEmpty() }
        assertEquals(byId("g2"), list.spuIds())
        assertTrue(texts(similar).contains("Floral summer dress"))
    }

    @Test
    fun findSimilarWithoutAnySaysSo() {
        // With g2 gone, g1 has no similar item left, so the screen must show its empty note
        // instead of a list.
        shop.goods.removeIf { it.spu_id == "g2" }
        val detail = openItem("g1")
        tap(detail.findViewById(R.id.find_similar_goods_detail))
        val similar = follow()
        waitUntil(what = "the note") { texts(similar).contains("No similar items found") }
    }
}
