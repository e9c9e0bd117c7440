// Stand-in for the shop's backend API: the home and discovery endpoints (home page, pangu pages and
// containers, listing banners and their items, "you may like", flash sales and their reminders,
// flash coupon sessions and grabbing a coupon, home popups, banner stats).
package server

import com.google.gson.Gson
import com.google.gson.JsonArray
import com.google.gson.JsonObject

private fun price(cents: Long) = mapOf("c" to "USD", "v" to "$cents")

private fun nanos(ms: Long) = "${ms * 1_000_000}"

private fun Shop.FlashSale.isOn(now: Long = System.currentTimeMillis()) = now in begin until end

/** An item as listings show it; in a running flash sale it carries the sale's price. */
private fun Shop.item(g: Shop.Goods): Map<String, Any?> {
    val sale = flash_sales.firstOrNull { it.isOn() && g.spu_id in it.spu_ids }
    val salePrice = sale?.let { g.price * (100 - it.percent_off) / 100 }
    return mapOf(
        "spu_id" to g.spu_id, "sku_id" to g.skus.firstOrNull()?.sku_id, "title" to g.title,
        "primary_image" to g.images.firstOrNull(), "price" to price(g.price), "display_info" to g.display(salePrice ?: g.price),
        "promotion_price" to salePrice?.let { price(it) },
        "promotion_type" to sale?.let { "FlashSale" }, "promo_id" to sale?.id,
        "score" to g.score, "num_reviews" to reviews.count { it.spu_id == g.spu_id }, "sales" to g.sales,
        "stock_quantity" to g.stock, "cate_id_details" to listOf(g.category_id),
        "activity_ids" to flash_sales.filter { it.isOn() && g.spu_id in it.spu_ids }.map { it.id })
}

/** The goods of a listing banner (content.listing_banners): its spu_ids, else its category and the sub-categories. */
private fun Shop.bannerGoods(bannerId: String): List<Shop.Goods> {
    val banner = content.getAsJsonObject("listing_banners")?.getAsJsonObject(bannerId) ?: throw Fail(404, "no banner $bannerId")
    banner.getAsJsonArray("spu_ids")?.let { ids -> return ids.mapNotNull { goods(it.asString) } }
    val category = banner.get("category_id")?.asString ?: return emptyList()
    return goods.filter { g -> g.category_id == category || categories.any { it.id == g.category_id && it.parent == category } }
}

/** One page of [all] after the scroll id (an offset); the next scroll id is empty after the last page. */
private fun <T> page(all: List<T>, scrollId: String?, size: Int): Pair<List<T>, String> {
    val from = scrollId?.toIntOrNull() ?: 0
    val to = minOf(all.size, from + size)
    return all.subList(minOf(from, to), to) to (if (to < all.size) "$to" else "")
}

/** [all] with the goods of the comma-separated [topIds] first, in that order. */
private fun Shop.topFirst(all: List<Shop.Goods>, topIds: String?): List<Shop.Goods> {
    val top = topIds.orEmpty().split(",").mapNotNull { id -> goods(id.trim()) }
    return top + all.filter { it !in top }
}

private fun Shop.coupon(c: Shop.Coupon) = mapOf(
    "cid" to c.id, "code" to c.code, "name" to c.title,
    "coupon_type" to if (c.percent > 0) "PercentDeduction" else "Deduction",
    "percentage" to c.percent / 100.0, "amount" to price(c.discount).takeIf { c.percent == 0 },
    "threshold" to price(c.threshold), "extra_descs" to listOf(c.title))

private fun Shop.sessionStatus(s: Shop.CouponSession, now: Long = System.currentTimeMillis()) = when {
    now < s.start -> "GCSS_Coming"
    now < s.end -> "GCSS_OnGoing"
    else -> "GCSS_Expired"
}

private fun Shop.flashCoupons(s: Shop.CouponSession, user: Shop.User?) = s.coupon_ids.mapNotNull { id -> coupons.firstOrNull { it.id == id } }.map {
    mapOf("code_id" to it.id, "info" to coupon(it), "count" to s.count, "left" to minOf(it.left, s.count),
        "has_coupon" to (user != null && user_coupons[user.id]?.contains(it.id) == true))
}

/** A page as sent, its COUPON elements holding the coupons that can be grabbed now. */
private fun Shop.pageOf(page: JsonObject): JsonObject {
    val copy = page.deepCopy()
    val grabbable = coupon_sessions.filter { sessionStatus(it) == "GCSS_OnGoing" }.flatMap { it.coupon_ids }.distinct()
        .mapNotNull { id -> coupons.firstOrNull { it.id == id && it.left > 0 } }
    val couponJson = Gson().toJsonTree(grabbable.map { coupon(it) })
    copy.getAsJsonArray("containers")?.forEach { container ->
        container.asJsonObject.getAsJsonObject("element")?.takeIf { it.get("type")?.asString == "COUPON" }?.add("coupons", couponJson)
    }
    return copy
}

private fun Shop.flashSale(id: String) = flash_sales.firstOrNull { it.id == id } ?: throw Fail(404, "no flash sale $id")

internal fun ShopServer.homeRoutes() {
    get("pages-api/homepages") { c ->
        mapOf("page" to c.shop.pageOf(c.shop.content.getAsJsonObject("home_page") ?: throw Fail(404, "no home page")))
    }
    get("pages-api/page/{pangu_id}") { c ->
        val page = c.shop.content.getAsJsonObject("pages")?.getAsJsonObject(c.param("pangu_id")) ?: throw Fail(404, "no page")
        mapOf("page" to c.shop.pageOf(page))
    }
    /** The containers asked for: those of the pages, and flashsale_ID, the flash sale ID. */
    get("pages-api/containers/get") { c ->
        val ids = c.request.requestUrl!!.queryParameterValues("container_ids").filterNotNull()
        val pages = c.shop.content.getAsJsonObject("pages")?.entrySet().orEmpty().map { it.value.asJsonObject } +
                listOfNotNull(c.shop.content.getAsJsonObject("home_page"))
        val containers = pages.flatMap { it.getAsJsonArray("containers") ?: JsonArray() }.map { it.asJsonObject }
        mapOf("containers" to ids.mapNotNull { id ->
            c.shop.flash_sales.firstOrNull { "flashsale_${it.id}" == id }?.let { fs ->
                mapOf("id" to id, "element" to mapOf("id" to id, "type" to "FLASHSALE", "title" to fs.title, "activity_id" to fs.id))
            } ?: containers.firstOrNull { it.get("id")?.asString == id }
        })
    }

    get("homepage/banner/{banner_id}/children") { c ->
        val id = c.param("banner_id")
        val banner = c.shop.content.getAsJsonObject("listing_banners")?.getAsJsonObject(id) ?: throw Fail(404, "no banner $id")
        mapOf("banner" to mapOf("id" to id, "container" to "item_endless", "element" to "item_endless",
            "attributes" to mapOf("title" to banner.get("title")?.asString)))
    }
    /** Sort field 1 top sales, 2 newest, else the banner's order; method 1 low to high, else high to low. */
    get("listing/banner/{banner_id}/items") { c ->
        val all = c.shop.bannerGoods(c.param("banner_id")).let { goods ->
            val asc = c.query("sort_method") == "1"
            when (c.query("sort_field")) {
                "1" -> if (asc) goods.sortedBy { it.sales } else goods.sortedByDescending { it.sales }
                "2" -> if (asc) goods.sortedBy { it.created } else goods.sortedByDescending { it.created }
                else -> goods
            }
        }
        val (items, next) = page(c.shop.topFirst(all, c.query("top_item_ids")), c.query("scroll_id"), c.query("num_items")?.toIntOrNull() ?: 4)
        mapOf("items" to items.map { c.shop.item(it) }, "has_more" to next.isNotEmpty(), "scroll_id" to next)
    }
    /** The ongoing flash sales that hold any of the banner's goods. */
    get("activity/by_banner/{banner_id}") { c ->
        val goods = c.shop.bannerGoods(c.param("banner_id")).map { it.spu_id }
        mapOf("activity_ids" to c.shop.flash_sales.filter { fs -> fs.isOn() && fs.spu_ids.any { it in goods } }.map { it.id })
    }

    /** "You may like": the best-liked goods (score by sales) but the item asked about, the top items first. */
    val youMayLike = { c: Call ->
        val liked = c.shop.goods.filter { it.spu_id != c.query("spu_id") }.sortedByDescending { it.score * it.sales }
        val (items, next) = page(c.shop.topFirst(liked, c.query("top_item_ids")), c.query("scroll_id"), 4)
        mapOf("blocks" to items.map { mapOf("type" to "ITEM", "item" to c.shop.item(it)) }, "scroll_id" to next)
    }
    get("listing/youmaylike") { c -> youMayLike(c) }
    get("listing/youmaylike/recomm") { c -> youMayLike(c) }

    get("listing/flashsale/{activity_id}") { c ->
        val fs = c.shop.flashSale(c.param("activity_id"))
        val (items, next) = page(fs.spu_ids.mapNotNull { c.shop.goods(it) }, c.query("scroll_id"), c.query("limit")?.toIntOrNull() ?: 4)
        mapOf("items" to items.map { c.shop.item(it) }, "scroll_id" to next, "has_more" to next.isNotEmpty(),
            "begin_time" to nanos(fs.begin), "end_time" to nanos(fs.end))
    }
    get("activity/subscription/{activity_id}") { c ->
        mapOf("subscribed" to (c.user?.id?.let { it in c.shop.flashSale(c.param("activity_id")).subscribers } == true))
    }
    post("activity/subscribe") { c ->
        val user = c.signedIn()
        c.shop.flashSale(c.param("activity_id")).subscribers.apply { if (user.id !in this) add(user.id) }
        null
    }
    post("activity/unsubscribe") { c ->
        val user = c.signedIn()
        c.shop.flashSale(c.param("activity_id")).subscribers.remove(user.id)
        null
    }

    get("coupon/session/list") { c ->
        val images = c.shop.content.getAsJsonObject("flash_coupon_images")
        mapOf("top_image_url" to images?.get("top_image_url")?.asString, "bottom_image_url" to images?.get("bottom_image_url")?.asString,
            "sessions" to c.shop.coupon_sessions.sortedBy { it.start }.map { s ->
                mapOf("id" to s.id, "start_time" to nanos(s.start), "end_time" to nanos(s.end), "status" to c.shop.sessionStatus(s),
                    "remind_me" to (c.user?.id?.let { it in s.reminders } == true), "coupons" to c.shop.flashCoupons(s, c.user))
            })
    }
    get("coupon/progress") { c ->
        mapOf("progresses" to c.shop.coupon_sessions.filter { c.shop.sessionStatus(it) == "GCSS_OnGoing" }.flatMap { c.shop.flashCoupons(it, c.user) })
    }
    /** A signed-in user takes one of a coupon of an ongoing session, once. */
    post("coupon/grab") { c ->
        val user = c.signedIn()
        val id = c.param("code_id")
        if (c.shop.coupon_sessions.none { c.shop.sessionStatus(it) == "GCSS_OnGoing" && id in it.coupon_ids }) throw Fail(400, "the coupon is not on offer now")
        val coupon = c.shop.coupons.firstOrNull { it.id == id } ?: throw Fail(404, "no coupon $id")
        val held = c.shop.user_coupons.getOrPut(user.id) { mutableListOf() }
        if (id in held) throw Fail(400, "coupon already received")
        if (coupon.left <= 0) throw Fail(400, "no coupons left")
        coupon.left--
        held += id
        null
    }
    post("coupon/session/remind_me") { c ->
        val user = c.signedIn()
        val session = c.shop.coupon_sessions.firstOrNull { it.id == c.param("session_id") } ?: throw Fail(404, "no session")
        session.reminders.remove(user.id)
        if (c.body.get("remind_me")?.asBoolean == true) session.reminders += user.id
        null
    }

    /** The home popups the caller has not been shown yet; each is shown once. */
    get("popup/popups") { c ->
        val owner = c.user?.id ?: c.request.getHeader(Shop.TOKEN_HEADER).orEmpty()
        val shown = c.shop.popups_shown.getOrPut(owner) { mutableListOf() }
        val popups = c.shop.content.getAsJsonArray("home_popups")?.map { it.asJsonObject }.orEmpty()
            .filter { it.get("p_id")?.asString !in shown }
        shown += popups.mapNotNull { it.get("p_id")?.asString }
        mapOf("popups" to popups)
    }
    /** For a banner: how many favour (watch), review (share) and bought its goods, with reviewers' pictures (none sent when there are none). */
    post("activity/other/extra_stats") { c ->
        mapOf("stats" to c.body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty().map { item ->
            val id = item.get("id")?.asString.orEmpty()
            val goods = runCatching { c.shop.bannerGoods(id) }.getOrElse { listOfNotNull(c.shop.goods(id)) }.map { it.spu_id }
            val reviews = c.shop.reviews.filter { it.spu_id in goods }
            mapOf("id" to id, "watching_num" to c.shop.favorites.values.sumOf { f -> f.count { it in goods } },
                "share_num" to reviews.size, "buy_num" to c.shop.goods.filter { it.spu_id in goods }.sumOf { it.sales },
                "avatars" to reviews.flatMap { it.images }.takeIf { it.isNotEmpty() })
        })
    }
}
