package lib.component.goods.page.home

import android.widget.ImageView
import android.widget.LinearLayout
import androidx.recyclerview.widget.RecyclerView
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.component.goods.R
import lib.component.goods.page.home.bannerlist.BannerListActivity
import lib.component.goods.page.home.dialog.HomePop
import lib.component.goods.page.pangu.PanguContainerActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test

/** From the main screen: the home tab, the explore tab, a banner's list and a pangu page. */
class HomeTest : HomeTestBase() {

    /** The home tab shows the page's elements with their goods and coupons, and the popup once. */
    @Test
    fun homeTabShowsThePage() {
        val main = home()
        waitUntil(what = "the goods of the elements") { listOf("Chef's knife", "Leather sneakers").all { it in texts(main) } }
        val shown = texts(main)
        listOf("Flash coupons", "For your kitchen", "For you", "Women", "Men").forEach { assertTrue(it, it in shown) }
        assertTrue(shown.any { it.startsWith("US$ 10.00") && it.contains("Over US$ 50.00") })
        assertTrue(shown.any { it.startsWith("15% Off") && it.contains("Over US$ 80.00") })
        waitUntil(what = "the home popup") { views(main).any { it is HomePop } }
        val picture = views(main).single { it.id == R.id.img_goods_home_popup } as ImageView
        waitUntil(what = "the popup's picture") { picture.drawable != null }
        assertEquals(listOf("pop1"), shop.popups_shown.values.single())
    }

    /** The home cards show their prices, an item of the running flash sale its sale price. */
    @Test
    fun homeCardsShowTheirPrices() {
        val main = home()
        // Cast iron pan at its own price; Chef's knife at 30% off its US$ 39.99.
        waitUntil(what = "the prices") { listOf("US$ 34.99", "US$ 27.99").all { it in texts(main) } }
    }

    /** Pulling the page down loads it again. */
    @Test
    fun pullToRefreshReloadsTheHomePage() {
        val main = home()
        shop.content.getAsJsonObject("home_page").getAsJsonArray("containers")[3].asJsonObject
            .getAsJsonObject("element").addProperty("title", "Coupons of the day")
        main.findViewById<SmartRefreshLayout>(R.id.refresh_goods_home).autoRefresh()
        waitUntil(what = "the page again") { pass(); "Coupons of the day" in texts(main) }
    }

    /** A tab with filters lists its banner's goods, sorted as chosen. */
    @Test
    fun tabListsItsGoodsInTheChosenOrder() {
        val main = home()
        tap(main, "Women")
        val women = shop.goods.filter { it.category_id in listOf("c11", "c12") }
        waitUntil(what = "the women's goods") { listed(main) == women.map { it.title } }
        tap(main, "Top sales")
        waitUntil(what = "top sales first") { listed(main) == women.sortedByDescending { it.sales }.map { it.title } }
        tap(main, "Top sales")
        waitUntil(what = "low sales first") { listed(main) == women.sortedBy { it.sales }.map { it.title } }
    }

    /** The explore tab lists the recommended goods, best liked first, loading more as it goes. */
    @Test
    fun exploreListsRecommendedGoods() {
        val main = home()
        main.findViewById<LinearLayout>(android.base.app.R.id.main_tab_bar).getChildAt(1).performClick()
        val liked = shop.goods.sortedByDescending { it.score * it.sales }.map { it.title }
        waitUntil(what = "all the recommendations") { pass(); main.findViewById<RecyclerView>(R.id.rcv_explore) != null && listed(main) == liked }
    }

    /** Taps the home's picture of the women's (0) or the men's (1) banner; its page. */
    private fun bannerList(picture: Int): BannerListActivity {
        val main = home()
        views(main).filterIsInstance<LinearLayout>().first { row ->
            row.childCount == 2 && (0..1).all { row.getChildAt(it) is ImageView }
        }.getChildAt(picture).performClick()
        return follow() as BannerListActivity
    }

    /** A home picture opens its banner's page: title, who watches and buys, the goods. */
    @Test
    fun bannerListShowsTheBannersGoods() {
        val list = bannerList(0)
        // The goods and who bought them come in two answers, in either order.
        val bought = "${shop.goods.filter { it.category_id.startsWith("c1") }.sumOf { it.sales }}"
        waitUntil(what = "the women's goods and who bought them") { listOf("Silk blouse", bought).all { it in texts(list) } }
        val shown = texts(list)
        assertTrue("Women" in shown)
        assertTrue(listOf("Floral summer dress", "Linen maxi dress", "Striped cotton top").all { it in shown })
    }

    /** The page of a banner whose goods have no reviews with photos (no reviewers' pictures) lists them. */
    @Test
    fun bannerListOfGoodsWithoutReviewPhotos() {
        val list = bannerList(1)
        val men = shop.goods.filter { it.category_id.startsWith("c2") }
        // Who bought them first: the reviewers' pictures start turning then, while the goods are on their way.
        waitUntil(what = "who bought the men's goods") { "${men.sumOf { it.sales }}" in texts(list) }
        waitUntil(what = "the men's goods") { listed(list) == men.map { it.title } }
    }

    /** The banner's first picture opens its pangu page on its own screen. */
    @Test
    fun bannerOpensAPanguPage() {
        val main = home()
        val image = views(main).first { it.id == R.id.img_pg_banner }
        (image.parent as android.view.View).performClick()
        val page = follow() as PanguContainerActivity
        waitUntil(what = "the page") { "Silk blouse" in texts(page) }
        assertTrue(listOf("Women's week", "All women").all { it in texts(page) })
    }
}
