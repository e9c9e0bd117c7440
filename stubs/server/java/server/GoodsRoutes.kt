// Stand-in for the shop's backend API: the goods endpoints (item detail, prices, stock lock, price
// comparison, shop, reviews and their reports, share link, favourites) and the item listings
// (you may like, similar, buy-also-buy, buy together, ranking lists, topic lists, post landing),
// all computed over the seeded goods.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import lib.common.datasource.entity.news.DetailPageMarketingNoticeItem
import lib.common.datasource.entity.news.ItemReviews
import lib.common.datasource.entity.news.Review
import lib.common.datasource.entity.news.compare.ComparePriceSpu
import lib.common.datasource.entity.news.item.BuyTogether
import lib.common.datasource.entity.news.item.CMItem
import lib.common.datasource.entity.news.item.CMItemDetail
import lib.common.datasource.entity.news.item.CMItemPrice
import lib.common.datasource.entity.news.item.ComparePriceEntity
import lib.common.datasource.entity.news.item.Discount
import lib.common.datasource.entity.news.item.DiscountWrap
import lib.common.datasource.entity.news.item.DisplayInfo
import lib.common.datasource.entity.news.item.EstimatedTime
import lib.common.datasource.entity.news.item.ListingItems
import lib.common.datasource.entity.news.item.NextRankingItemsResp
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.RankingItem
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.shop.NewShopDetail
import lib.common.datasource.entity.news.user.UserFavorNew
import lib.common.datasource.entity.old.goods.ShareInfo
import lib.common.datasource.entity.old.insta.ImagesObject
import lib.common.datasource.entity.old.insta.SimilarItem
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

private const val PAGE_SIZE = 6
private const val RANKING_PAGE_SIZE = 3

private fun price(cents: Long) = Price("USD", "$cents")

private fun Shop.Goods.displayInfo() = DisplayInfo(price(price), price(original_price),
    if (original_price > 0) (price * 100 / original_price).toInt() else null)

private fun Shop.reviewsOf(spuId: String) = reviews.filter { it.spu_id == spuId }.sortedByDescending { it.time }

/** The goods as listings show it: its lowest price and the first sku in stock. */
private fun Shop.item(g: Shop.Goods) = CMItem(spu_id = g.spu_id, sku_id = (g.skus.firstOrNull { it.stock > 0 } ?: g.skus.firstOrNull())?.sku_id,
    title = g.title, primary_image = g.images.firstOrNull(), price = price(g.price), display_info = g.displayInfo(), score = g.score,
    num_reviews = reviewsOf(g.spu_id).size, sales = g.sales, stock_quantity = g.stock)

private fun Shop.Sku.entity(g: Shop.Goods) = Sku(spuID = g.spu_id, skuId = sku_id,
    attributes = JsonObject().also { o -> attributes.forEach { (k, v) -> o.addProperty(k, v) } },
    images = listOfNotNull(image.takeIf { it.isNotEmpty() }), price = price(price), original_price = price(original_price), stock_quantity = stock)

private fun Shop.detail(g: Shop.Goods): CMItemDetail {
    val shop = shops.firstOrNull { it.id == g.shop_id }
    return CMItemDetail(Spu(g.spu_id, g.title, g.images.firstOrNull(), g.images, g.description, g.displayInfo(), g.shop_id, g.score,
        reviewsOf(g.spu_id).size, g.sales), g.skus.map { it.entity(g) }, shop?.let { EstimatedTime(it.min_days, it.max_days) },
        marketing_notices = content.get("marketing_notices")?.let { Gson().fromJson(it, Array<DetailPageMarketingNoticeItem>::class.java).toList() })
}

private fun Call.goods(name: String = "spu_id") = shop.goods(param(name)) ?: throw Fail(404, "no such item")

private fun Shop.topCategory(categoryId: String) = categories.firstOrNull { it.id == categoryId }?.parent?.takeIf { it.isNotEmpty() } ?: categoryId

private fun Shop.inCategory(g: Shop.Goods, categoryId: String) = g.category_id == categoryId || topCategory(g.category_id) == categoryId

/** Other goods ranked for [g]: same category first, then same top category, then the rest, best sellers first. */
private fun Shop.related(g: Shop.Goods, sameCategoryOnly: Boolean = false) = goods.filter { it !== g }
    .filter { !sameCategoryOnly || it.category_id == g.category_id }
    .sortedWith(compareBy<Shop.Goods>({ it.category_id != g.category_id }, { topCategory(it.category_id) != topCategory(g.category_id) })
        .thenByDescending { it.sales })

/** Goods bought in the same orders as [g], most often first; without such orders, the same shop's goods. */
private fun Shop.alsoBought(g: Shop.Goods): List<Shop.Goods> {
    val counts = orders.filter { o -> o.items.any { it.spu_id == g.spu_id } }.flatMap { o -> o.items.map { it.spu_id }.distinct() }
        .filter { it != g.spu_id }.groupingBy { it }.eachCount()
    return if (counts.isNotEmpty()) counts.entries.sortedByDescending { it.value }.mapNotNull { goods(it.key) }
    else goods.filter { it !== g && it.shop_id == g.shop_id }.sortedByDescending { it.sales }
}

/** The ids of top_item_ids (one "a,b" string or repeated parameters) first, then [rest]. */
private fun Call.withTop(rest: List<Shop.Goods>): List<Shop.Goods> {
    val top = request.requestUrl!!.queryParameterValues("top_item_ids").filterNotNull().flatMap { it.split(',', '_') }
        .mapNotNull { shop.goods(it.trim()) }
    return top + rest.filter { it !in top }
}

/** One page from the scroll id (an offset; "" for the first page) and the next scroll id ("" after the last). */
private fun <T> Call.page(all: List<T>, size: Int = PAGE_SIZE): Pair<List<T>, String> {
    val from = query("scroll_id")?.toIntOrNull() ?: 0
    val to = minOf(all.size, from + size)
    return all.subList(minOf(from, to), to) to (if (to < all.size) "$to" else "")
}

private fun Call.listing(all: List<Shop.Goods>): ListingItems =
    page(all).let { (items, next) -> ListingItems(items.map { shop.item(it) }, next.isNotEmpty(), next) }

private fun Call.recommend(all: List<Shop.Goods>): RecommendItemResult =
    page(all).let { (items, next) -> RecommendItemResult(items.map { RecommendItem("ITEM", shop.item(it)) }.toMutableList(), next) }

private fun Call.favorites(): MutableList<String> = shop.favorites.getOrPut(signedIn().id) { mutableListOf() }

internal fun ShopServer.goodsRoutes() {
    get("content/item/{spu_id}") { c -> c.shop.detail(c.goods()) }
    /** Each sku's current price and stock. */
    get("priceApi/item/{spu_id}/full") { c ->
        val g = c.goods()
        CMItemPrice(g.spu_id, g.skus.map { Sku(spuID = g.spu_id, skuId = it.sku_id, price = price(it.price), original_price = price(it.original_price), stock_quantity = it.stock) })
    }
    /** The retail (original) price and the prices of the similar goods of the same category. */
    get("compare-price-api/items/{spu_id}") { c ->
        val g = c.goods()
        val sku = g.skus.firstOrNull { it.sku_id == c.query("sku_id") } ?: g.skus.minByOrNull { it.price }
        val similar = c.shop.related(g, true).map { ComparePriceEntity(it.title, "Similarity", price(it.price)) }
        ComparePriceSpu(g.spu_id, sku?.sku_id, listOf(ComparePriceEntity("Retail", "Original", price(sku?.original_price ?: g.original_price))) + similar,
            SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date()))
    }
    /** Holds the item's price for 15 minutes and tells how much stock is left. */
    post("locking-discount/locking") { c ->
        val g = c.goods("item_id")
        if (g.stock == 0) throw Fail(404, "sold out")
        val asked = c.body.getAsJsonObject("prices")?.getAsJsonObject("price")?.get("v")?.asString?.toLongOrNull()
        val cents = asked?.coerceAtLeast(g.price) ?: g.price
        DiscountWrap(Discount("lock-${g.spu_id}", price(cents), price(g.original_price), g.stock, "${(System.currentTimeMillis() + 15 * 60_000) * 1_000_000}"))
    }
    post("locking-discount/unlock") { c -> DiscountWrap(Discount("lock-${c.goods("item_id").spu_id}", stock_quantity = c.goods("item_id").stock)) }

    /** The shop of an item with its other goods. */
    get("shop/detail") { c ->
        val exclude = c.shop.goods(c.param("exclude_item_id"))
        val shopId = c.query("shop_id") ?: exclude?.shop_id ?: throw Fail(400, "shop_id is required")
        val info = c.shop.shops.firstOrNull { it.id == shopId } ?: throw Fail(404, "no such shop")
        val own = c.shop.goods.filter { it.shop_id == shopId }
        val others = own.filter { it !== exclude }.sortedByDescending { it.sales }
        NewShopDetail(info.id, info.name, info.logo, own.map { it.score.toDouble() }.average().takeIf { !it.isNaN() }, "${info.followers}", "${own.size}",
            recommend_items = if (c.query("with_recommend") == "true") others.map { c.shop.item(it) } else null, has_more = false)
    }

    /** The item's newest reviews, at most limit. */
    get("comment/item/{spu_id}") { c ->
        val g = c.goods()
        val all = c.shop.reviewsOf(g.spu_id)
        val format = SimpleDateFormat("yyyy-MM-dd", Locale.US)
        ItemReviews(g.spu_id, all.size, all.take(c.query("limit")?.toIntOrNull() ?: all.size).map {
            Review(it.id, "${it.id}", it.user_name, content = it.content, score = it.score.toFloat(), timestampFormat = format.format(Date(it.time)),
                images = it.images, reported = it.reported)
        }, all.map { it.score }.average().takeIf { !it.isNaN() }?.toFloat())
    }
    post("comment/report") { c ->
        val review = c.shop.reviews.firstOrNull { "${it.id}" == c.param("sign") && it.spu_id == c.param("spu_id") } ?: throw Fail(404, "no such review")
        if (c.param("reason").isBlank()) throw Fail(400, "reason is required")
        review.reported = true
        null
    }

    /** A link to the item on this server, with its title and image. */
    post("activity/content/share") { c ->
        val g = c.goods("obj_id")
        val self = c.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
        ShareInfo(g.title, "${self}item/${g.spu_id}", g.images.firstOrNull())
    }

    post("favorite/item/{item_id}") { c ->
        val g = c.goods("item_id")
        c.favorites().apply { if (g.spu_id !in this) add(g.spu_id) }
        null
    }
    post("favorite/item/{item_id}/delete") { c -> c.favorites().remove(c.param("item_id")); null }
    /** The user's favourites, newest first, by page (from 0); a limit of 0 gives them all. */
    get("favorite/items") { c ->
        val all = c.favorites().reversed().mapNotNull { c.shop.goods(it) }
        val limit = c.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: all.size.coerceAtLeast(1)
        val from = (c.query("page")?.toIntOrNull() ?: 0) * limit
        UserFavorNew(all.drop(from).take(limit).map { RecommendItem("ITEM", c.shop.item(it)) }.toMutableList(), all.size)
    }

    /** Similar goods (same category first); for the image-similar and find-similar scenarios, the same category only. */
    get("listing/item/{spu_id}/youmaylike") { c ->
        val g = c.goods()
        val similarOnly = c.query("scenario") == "image_similar" || (c.query("display_scenario")?.toIntOrNull() ?: 0) in 21..24
        c.listing(c.withTop(c.shop.related(g, similarOnly)))
    }
    get("listing/youmaylikewithitem/{spu_id}") { c -> c.recommend(c.shop.related(c.goods())) }
    get("listing/item/{spu_id}/buyalsobuy") { c -> c.listing(c.shop.alsoBought(c.goods())) }
    /** The item with the goods most bought with it. */
    get("listing/item/{spu_id}/buy_together") { c -> BuyTogether((listOf(c.goods()) + c.shop.alsoBought(c.goods()).take(2)).map { c.shop.detail(it) }) }
    get("listing/item/{spu_id}/buy_together_list") { c -> c.listing(listOf(c.goods()) + c.shop.alsoBought(c.goods())) }
    /** A topic list is a category (with its subcategories): its best sellers. */
    get("listing/topiclist/{list_id}") { c ->
        val id = c.param("list_id")
        c.listing(c.withTop(c.shop.goods.filter { c.shop.inCategory(it, id) }.sortedByDescending { it.sales }))
    }
    /** A post's goods (top_item_ids), then the best sellers of their categories, then the rest. */
    get("listing/landing/instaitem") { c ->
        val top = c.withTop(emptyList())
        val rest = c.shop.goods.sortedWith(compareBy<Shop.Goods> { g -> top.none { it.category_id == g.category_id } }.thenByDescending { it.sales })
        c.recommend(c.withTop(rest))
    }
    /**
     * A ranking list: the goods of a category (list_id; all goods when blank) by sales, a page at a
     * time; each entry comes with the goods of its category sold here (itself first). The entry
     * item_id, when given, leads the first page.
     */
    get("listing/rankingitems/next") { c ->
        val listId = c.query("list_id").orEmpty()
        val name = c.shop.categories.firstOrNull { it.id == listId }?.name ?: "All"
        val ranked = c.shop.goods.filter { listId.isBlank() || c.shop.inCategory(it, listId) }.sortedByDescending { it.sales }
            .let { all -> all.filter { it.spu_id == c.query("item_id") } + all.filter { it.spu_id != c.query("item_id") } }
        val page = c.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val limit = c.query("limit")?.toIntOrNull()?.takeIf { it > 0 } ?: RANKING_PAGE_SIZE
        val items = ranked.drop((page - 1) * limit).take(limit).map { g ->
            RankingItem(listId, "Best sellers: $name", name, g.spu_id, g.skus.firstOrNull()?.sku_id, original_url = "${c.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build()}item/${g.spu_id}",
                images = g.images.map { ImagesObject(url = it) }, price = price(g.original_price), rating = g.score, rating_total = "${c.shop.reviewsOf(g.spu_id).size}",
                similar_items = (listOf(g) + c.shop.related(g, true)).map { SimilarItem(c.shop.item(it)) })
        }
        NextRankingItemsResp(items, if (page * limit < ranked.size) page + 1 else -1)
    }
}
