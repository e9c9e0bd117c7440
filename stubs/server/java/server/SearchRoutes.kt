// Stand-in for the shop's backend API: the search endpoints (query with filters, sort and pages;
// the category tree; suggestions for typed words; hot words), computed over the seeded shop.
package server

import com.google.gson.JsonObject

/** Items in one page of search results. */
internal const val SEARCH_PAGE_SIZE = 6

private fun Shop.categoryName(id: String) = categories.firstOrNull { it.id == id }?.name.orEmpty()

/** The category and every category below it. */
private fun Shop.categoryAndBelow(id: String): Set<String> =
    setOf(id) + categories.filter { it.parent == id }.flatMap { categoryAndBelow(it.id) }

private fun words(text: String) = text.lowercase().split(Regex("[^\\p{L}\\p{N}]+")).filter { it.isNotEmpty() }

/** Each word of the query begins a word of the title or of the goods' category. */
private fun Shop.matches(g: Shop.Goods, query: String): Boolean {
    val own = words(g.title + " " + categoryName(g.category_id))
    return words(query).all { q -> own.any { it.startsWith(q) } }
}

/** The ids a filter list names (categories by category_id or value, shops by shop_id), or null for none. */
private fun JsonObject.ids(list: String, vararg keys: String): Set<String>? =
    get(list)?.takeIf { it.isJsonArray }?.asJsonArray
        ?.mapNotNull { e -> keys.firstNotNullOfOrNull { k -> e.asJsonObject.get(k)?.takeIf { !it.isJsonNull }?.asString } }
        ?.toSet()?.takeIf { it.isNotEmpty() }

/** The goods found for the query and filters: categories (with those below them) and shops. */
private fun Shop.search(query: String, filters: JsonObject?, byCategory: Boolean = true): List<Shop.Goods> {
    val cats = filters?.ids("categories", "category_id", "value")?.takeIf { byCategory }?.flatMap { categoryAndBelow(it) }
    val shops = filters?.ids("shop", "shop_id")
    return goods.filter { g -> matches(g, query) && (cats == null || g.category_id in cats) && (shops == null || g.shop_id in shops) }
}

/** "price" (up or down as asked), "new" (newest first), else "top": best-selling first, then best rated. */
private fun List<Shop.Goods>.sortedFor(field: String, ascending: Boolean): List<Shop.Goods> = when (field) {
    "price" -> if (ascending) sortedBy { it.price } else sortedByDescending { it.price }
    "new" -> sortedByDescending { it.created }
    else -> sortedWith(compareByDescending<Shop.Goods> { it.sales }.thenByDescending { it.score })
}

private fun money(cents: Long) = mapOf("c" to "USD", "v" to "$cents")

/** The prices a card shows (display_info): [price] (the goods' own, or a sale's), the original price and the share of it paid. */
internal fun Shop.Goods.display(price: Long = this.price) = mapOf("display_price" to money(price), "display_original_price" to money(original_price),
    "display_discount_percent" to if (original_price > price) (price * 100 / original_price).toInt() else 100)

/** A goods as a block of a listing (RecommendItem with its CMItem). */
private fun Shop.listed(g: Shop.Goods) = mapOf("type" to "ITEM", "item" to mapOf(
    "spu_id" to g.spu_id, "title" to g.title, "primary_image" to g.images.firstOrNull(),
    "price" to money(g.price), "score" to g.score, "sales" to g.sales, "stock_quantity" to g.stock,
    "num_reviews" to reviews.count { it.spu_id == g.spu_id }, "cate_id_details" to listOf(g.category_id),
    "display_info" to g.display()))

/** A category and the ones below it, as the app's Children. */
private fun Shop.tree(c: Shop.Category, level: Int): Map<String, Any?> = mapOf(
    "name" to c.name, "value" to c.id, "logo" to c.logo, "level" to level,
    "children" to categories.filter { it.parent == c.id }.map { tree(it, level + 1) })

internal fun ShopServer.searchRoutes() {
    /**
     * A page of the goods found (searchResult ITEMS), or the categories they fall in to narrow the
     * search (SEARCH_OPTIONS: over the query and the filters other than the category).
     */
    post("search/query") { c ->
        val query = c.param("query")
        val filters = c.body.get("filters")?.takeIf { it.isJsonObject }?.asJsonObject
        val current = mapOf("query" to query, "filters" to filters)
        if (c.param("searchResult") == "SEARCH_OPTIONS") {
            val cats = c.shop.search(query, filters, byCategory = false).map { it.category_id }.distinct()
            return@post mapOf("current_search" to current, "choices" to mapOf("categories" to
                c.shop.categories.filter { it.id in cats }.map { mapOf("name" to it.name, "value" to it.id, "logo" to it.logo, "level" to 2) }))
        }
        val page = c.param("page").toIntOrNull() ?: 0
        if (page < 0) throw Fail(400, "bad page")
        val found = c.shop.search(query, filters).sortedFor(c.param("sortField"), c.param("sortAscending") == "true")
        val items = found.drop(page * SEARCH_PAGE_SIZE).take(SEARCH_PAGE_SIZE)
        mapOf("current_search" to current, "total_hits" to "${found.size}",
            "more" to ((page + 1) * SEARCH_PAGE_SIZE < found.size), "recommend_items" to items.map { c.shop.listed(it) })
    }

    /** The category tree, from the top categories down. */
    get("search/options") { c ->
        mapOf("search_options" to mapOf("categories" to c.shop.categories.filter { it.parent.isEmpty() }.map { c.shop.tree(it, 1) }))
    }

    /**
     * The categories for the words typed: those whose name has a word they begin, then those of the
     * goods whose title has one.
     */
    post("search/suggest") { c ->
        val typed = words(c.param("query"))
        fun hit(text: String) = typed.isNotEmpty() && typed.all { t -> words(text).any { it.startsWith(t) } }
        val ids = (c.shop.categories.filter { hit(it.name) }.map { it.id } +
                c.shop.goods.filter { hit(it.title) }.map { it.category_id }).distinct()
        mapOf("search_options" to mapOf("categories" to ids.map { mapOf("category_id" to it, "category_name" to c.shop.categoryName(it)) }))
    }

    /** The last word of the titles of the five best-selling goods; the first is emphasized. */
    get("search/hot") { c ->
        val hot = c.shop.goods.sortedByDescending { it.sales }.mapNotNull { words(it.title).lastOrNull() }.distinct().take(5)
        mapOf("entries" to hot.mapIndexed { i, w -> mapOf("search_text" to w, "emphasize" to (i == 0), "search_opt" to mapOf("query" to w)) })
    }
}
