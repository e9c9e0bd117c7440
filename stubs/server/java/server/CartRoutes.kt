// Stand-in for the shop's backend API: the cart (one per user, or per guest token), its totals and
// discounts, checkout prices (items + shipping - discount - coupon), orders made from a checkout,
// and their payment. The payment provider is a stand-in too: a payment stays unpaid (a card is
// refused, an app-side payment stays open) unless it is made with a card in shop.paid_cards, which
// only tests fill. Also the cart's "you may like" goods and the payment completion page.
package server

import com.google.gson.JsonObject
import com.google.gson.JsonParser
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone

private const val CURRENCY = "USD"
private const val FREE_SHIPPING_OVER = 4900L
private const val SHIPPING = 499L
private const val IN_STOCK = "InStock"

private fun price(cents: Long) = mapOf("c" to CURRENCY, "v" to "$cents")
private fun oldPrice(cents: Long) = mapOf("c" to CURRENCY, "v" to String.format(Locale.US, "%.2f", cents / 100.0))
private fun utc(millis: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(millis))

/** A line to price: the goods, its sku and how many. */
private class Line(val goods: Shop.Goods, val sku: Shop.Sku, val count: Int, val selected: Boolean = true) {
    val amount: Long get() = sku.price * count
}

private fun Shop.line(skuId: String, count: Int): Line {
    val (goods, sku) = sku(skuId) ?: throw Fail(404, "no such goods")
    return Line(goods, sku, count)
}

private fun Shop.cartLines(owner: String) = cart(owner).mapNotNull { item -> sku(item.sku_id)?.let { Line(it.first, it.second, item.count, item.selected) } }

private fun Shop.shopName(id: String) = shops.firstOrNull { it.id == id }?.name

private fun Shop.cartItem(line: Line) = mapOf(
    "spu_id" to line.goods.spu_id, "sku_id" to line.sku.sku_id, "title" to line.goods.title,
    "primary_image" to line.goods.images.firstOrNull(), "sku_image" to line.sku.image.ifBlank { line.goods.images.firstOrNull() },
    "attributes" to line.sku.attributes, "quantity" to line.count, "is_selected" to line.selected,
    "status" to if (line.sku.stock > 0) IN_STOCK else "OutOfStock", "spu_status" to if (line.goods.stock > 0) IN_STOCK else "OutOfStock",
    "sku_price" to price(line.sku.price), "sku_origin_price" to price(line.sku.original_price), "total_price" to price(line.amount),
    "mall" to mapOf("id" to line.goods.shop_id, "name" to shopName(line.goods.shop_id)))

/** The cart discounts (content.cart_discounts): a share off the goods of a category once enough of them are bought. */
private fun Shop.discounts() = content.getAsJsonArray("cart_discounts")?.map { it.asJsonObject }.orEmpty()

private fun Shop.discountOf(lines: List<Line>): Long = discounts().sumOf { d ->
    val mine = lines.filter { it.goods.category_id == d.get("category_id").asString }
    if (mine.sumOf { it.count } >= d.get("min_quantity").asInt) (mine.sumOf { it.amount } * d.get("percentage").asInt + 50) / 100 else 0L
}

private fun Shop.couponsOf(user: Shop.User?) = user?.let { u -> user_coupons[u.id].orEmpty().mapNotNull { id -> coupons.firstOrNull { it.id == id } } }.orEmpty()

private fun Shop.Coupon.usable(amount: Long) = expire > System.currentTimeMillis() && left > 0 && amount >= threshold && amount > 0

private fun Shop.Coupon.saving(amount: Long) = if (percent > 0) (amount * percent + 50) / 100 else minOf(discount, amount)

private fun Shop.bestCoupon(user: Shop.User?, amount: Long) = couponsOf(user).filter { it.usable(amount) }.maxByOrNull { it.saving(amount) }

/** Prices goods for a user: subtotal, cart discount, coupon (best, none, or the one named), shipping, total. */
private class Checkout(shop: Shop, user: Shop.User?, val lines: List<Line>, couponCodes: List<String>?) {
    val subtotal = lines.sumOf { it.amount }
    val promotion = shop.discountOf(lines)
    val coupon: Shop.Coupon? = if (couponCodes == null) shop.bestCoupon(user, subtotal - promotion)
        else couponCodes.firstOrNull()?.let { code ->
            shop.couponsOf(user).firstOrNull { it.code.equals(code, true) && it.usable(subtotal - promotion) }
                ?: throw Fail(400, "This coupon can't be used for this order")
        }
    val couponSaving = coupon?.saving(subtotal - promotion) ?: 0L
    val shipping = if (subtotal == 0L || subtotal - promotion >= FREE_SHIPPING_OVER) 0L else SHIPPING
    val total = subtotal - promotion - couponSaving + shipping
}

/** The entries of a checkout: "spu-sku-quantity" (the sku id may hold '-'), else those of a saved checkout. */
private fun Call.checkoutLines(): List<Line> {
    val entries = body.getAsJsonArray("custom_checkout_entry_ids")?.map { it.asString }?.takeIf { it.isNotEmpty() }
        ?: shop.checkouts[param("checkout_id")] ?: throw Fail(400, "nothing to check out")
    return entries.map { entry ->
        val parts = entry.split("-")
        if (parts.size < 3) throw Fail(400, "bad entry $entry")
        val line = shop.line(parts.subList(1, parts.size - 1).joinToString("-"), parts.last().toIntOrNull() ?: 0)
        if (line.count < 1) throw Fail(400, "bad quantity in $entry")
        if (line.count > line.sku.stock) throw Fail(400, "${line.goods.title}: only ${line.sku.stock} left")
        line
    }
}

private fun Call.couponCodes(): List<String>? = body.get("coupon_codes")?.takeIf { it.isJsonArray }?.asJsonArray?.map { it.asString }

private fun Shop.address(user: Shop.User?, id: String) = user?.let { u -> addresses.firstOrNull { it.id == id && it.user_id == u.id } }

private fun Shop.paymentState(o: Shop.Order) = if (o.status != "unpaid") 100 else payments.filter { it.order_id == o.id }.maxOfOrNull { it.state } ?: 0

private fun Call.unpaidOrder(id: String): Shop.Order {
    val order = shop.orders.firstOrNull { it.id == id && !it.deleted && it.user_id == owner() } ?: throw Fail(404, "no such order")
    if (order.status != "unpaid") throw Fail(400, "This order has been paid")
    return order
}

/** The card number in the client-side encoding of the card encryption stand-in ("cse-encoded$" + Base64 of JSON). */
private fun cardNumber(encoded: String?): String? = encoded?.substringAfter("cse-encoded$", "")?.takeIf { it.isNotEmpty() }
    ?.let { runCatching { JsonParser.parseString(String(Base64.getDecoder().decode(it))).asJsonObject.get("number")?.asString }.getOrNull() }

private fun Shop.item(g: Shop.Goods) = mapOf("spu_id" to g.spu_id, "title" to g.title, "primary_image" to g.images.firstOrNull(),
    "price" to price(g.price), "display_info" to g.display(), "score" to g.score, "sales" to g.sales, "stock_quantity" to g.stock, "num_reviews" to reviews.count { it.spu_id == g.spu_id })

/** A page of goods from scroll_id (an offset), and the next scroll_id ("" at the end). */
private fun <T> page(all: List<T>, scrollId: String?, size: Int = 6): Pair<List<T>, String> {
    val from = scrollId?.toIntOrNull() ?: 0
    val items = all.drop(from).take(size)
    return items to if (from + size < all.size) "${from + size}" else ""
}

internal fun ShopServer.cartRoutes() {
    /**
     * The cart (empty for a caller with no token yet): goods of a cart discount together, the others
     * by shop; totals of the selected goods in stock, and the free-shipping amount while below it.
     */
    get("shopping/v2/cart") { c ->
        val lines = runCatching { c.owner() }.getOrNull()?.let { c.shop.cartLines(it) }.orEmpty()
        val discounts = c.shop.discounts()
        val groups = mutableListOf<Map<String, Any?>>()
        val left = lines.toMutableList()
        discounts.forEach { d ->
            val mine = left.filter { it.goods.category_id == d.get("category_id").asString }
            if (mine.isEmpty()) return@forEach
            left -= mine
            groups += mapOf("style_type" to "discount", "title" to d.get("tip").asString, "tips" to d.get("tip").asString,
                "discount_id" to d.get("discount_id").asString, "goods_list" to mine.map { c.shop.cartItem(it) })
        }
        left.groupBy { it.goods.shop_id }.forEach { (shopId, mine) ->
            groups += mapOf("style_type" to "shop", "title" to c.shop.shopName(shopId), "shop_id" to shopId, "goods_list" to mine.map { c.shop.cartItem(it) })
        }
        val chosen = lines.filter { it.selected && it.sku.stock > 0 }
        val checkout = Checkout(c.shop, c.user, chosen, null)
        val net = checkout.subtotal - checkout.promotion
        mapOf("groups" to groups, "items" to lines.map { c.shop.cartItem(it) },
            "total_price" to price(net),
            "total_discount" to price(chosen.sumOf { (it.sku.original_price - it.sku.price).coerceAtLeast(0) * it.count } + checkout.promotion),
            "coupon_deduction" to price(checkout.couponSaving),
            "fs_price" to price(if (net in 1 until FREE_SHIPPING_OVER) FREE_SHIPPING_OVER else 0))
    }

    /** Sets lines' quantities (0 removes) and, when sent, whether they are selected; a new line is selected. */
    post("shopping/v2/cart/update") { c ->
        val cart = c.shop.cart(c.owner())
        val entries = c.body.getAsJsonObject("entries") ?: JsonObject()
        entries.entrySet().forEach { (skuId, value) ->
            val entry = value.asJsonObject
            val count = entry.get("quantity")?.takeIf { !it.isJsonNull }?.asInt ?: 0
            val line = cart.firstOrNull { it.sku_id == skuId }
            if (count <= 0) {
                line?.let { cart.remove(it) }
                return@forEach
            }
            val (goods, sku) = c.shop.sku(skuId) ?: throw Fail(404, "no such goods")
            if (count > sku.stock) throw Fail(400, "${goods.title}: only ${sku.stock} left")
            val item = line ?: Shop.CartItem(skuId, goods.spu_id).also { cart.add(it) }
            item.count = count
            entry.get("is_selected")?.takeIf { !it.isJsonNull }?.let { item.selected = it.asBoolean }
        }
        val chosen = c.shop.cartLines(c.owner()).filter { it.selected && it.sku.stock > 0 }
        mapOf("has_free_shipping" to (chosen.sumOf { it.amount } - c.shop.discountOf(chosen) >= FREE_SHIPPING_OVER))
    }

    post("shopping/v2/cart/remove") { c ->
        val skuIds = c.body.getAsJsonArray("sku_ids")?.map { it.asString }.orEmpty()
        c.shop.cart(c.owner()).removeAll { it.sku_id in skuIds }
        null
    }

    get("shopping/v2/cart/banner") { c -> c.shop.content.get("cart_banner") ?: JsonObject() }
    post("shopping/v2/cart/seen") { null }

    /** A cart discount and, page by page, the goods that count towards it. */
    get("shopping/v2/cart/discount/{discount_id}") { c ->
        val d = c.shop.discounts().firstOrNull { it.get("discount_id").asString == c.param("discount_id") } ?: throw Fail(404, "no such discount")
        val goods = c.shop.goods.filter { it.category_id == d.get("category_id").asString && it.stock > 0 }
        val (items, next) = page(goods, c.query("scroll_id"))
        mapOf("discount_id" to d.get("discount_id").asString, "tip" to d.get("tip").asString,
            "discount_begin_nano" to "${d.get("begin").asLong * 1_000_000}", "discount_end_nano" to "${d.get("end").asLong * 1_000_000}",
            "max_discount_percentage" to d.get("percentage").asInt, "total" to goods.size, "scroll_id" to next,
            "items" to items.map { mapOf("type" to "ITEM", "item" to c.shop.item(it)) })
    }

    /** Goods for the cart page that aren't in the cart, best sellers first. */
    get("listing/cart/youmaylike") { c ->
        val inCart = runCatching { c.owner() }.getOrNull()?.let { owner -> c.shop.cart(owner).map { it.spu_id } }.orEmpty().toSet()
        val (items, next) = page(c.shop.goods.filter { it.spu_id !in inCart && it.stock > 0 }.sortedByDescending { it.sales }, c.query("scroll_id"))
        mapOf("items" to items.map { c.shop.item(it) }, "has_more" to next.isNotEmpty(), "scroll_id" to next)
    }

    /** The prices the shop sells the lines at now. */
    post("promotion/calc") { c ->
        val items = c.body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty().map { item ->
            val line = c.shop.line(item.get("sku_id").asString, item.get("quantity")?.asInt ?: 1)
            mapOf("spu_id" to line.goods.spu_id, "sku_id" to line.sku.sku_id, "quantity" to line.count,
                "price" to price(line.sku.price), "promotion_price" to price(line.sku.price))
        }
        mapOf("items" to items, "total_promotion" to price(items.sumOf { (it["promotion_price"] as Map<*, *>)["v"].toString().toLong() * (it["quantity"] as Int) }))
    }

    /** The user's coupons, each told whether it can be used for these entries. */
    post("shopping/v2/user_coupons_for_order") { c ->
        val checkout = Checkout(c.shop, c.user, c.checkoutLines(), emptyList())
        val amount = checkout.subtotal - checkout.promotion
        mapOf("coupons" to c.shop.couponsOf(c.user).map {
            mapOf("cid" to it.id, "code" to it.code, "name" to it.title,
                "coupon_type" to if (it.percent > 0) "PercentDeduction" else "AmountDeduction",
                "amount" to if (it.percent > 0) null else price(it.discount), "percentage" to it.percent / 100.0,
                "threshold" to price(it.threshold), "expire_date" to utc(it.expire), "is_available" to it.usable(amount))
        })
    }

    /** Prices a checkout and keeps it under its checkout_id. */
    post("shopping/v2/cal_price/v4_4") { c ->
        val lines = c.checkoutLines()
        val checkout = Checkout(c.shop, c.user, lines, c.couponCodes())
        val id = c.param("checkout_id").ifBlank { "ck-" + c.shop.newId() }
        c.shop.checkouts[id] = lines.map { "${it.goods.spu_id}-${it.sku.sku_id}-${it.count}" }
        val malls = lines.groupBy { it.goods.shop_id }.entries.mapIndexed { i, (shopId, mine) ->
            mapOf("mall" to shopId, "amount" to oldPrice(mine.sumOf { it.amount }), "shipping" to oldPrice(if (i == 0) checkout.shipping else 0),
                "channels" to emptyList<Any>())
        }
        mapOf("checkout_id" to id, "entries" to lines.map { c.shop.cartItem(it) }, "malls" to malls,
            "discount_sum" to oldPrice(checkout.promotion + checkout.couponSaving), "final" to oldPrice(checkout.total),
            "coupon_id" to checkout.coupon?.id, "payment" to mapOf("payment_methods" to c.shop.content.get("payment_methods")))
    }

    /** Makes an unpaid order of a checkout: to an address of the user, stock taken, the lines out of the cart, the coupon used. */
    post("shopping/v2/cart/checkout/entries") { c ->
        val user = c.user ?: throw Fail(401, "sign in first")
        val address = c.shop.address(user, c.param("address_id")) ?: throw Fail(400, "Please choose a shipping address")
        val lines = c.checkoutLines()
        val checkout = Checkout(c.shop, user, lines, c.couponCodes())
        lines.forEach { it.sku.stock -= it.count }
        c.shop.cart(user.id).removeAll { item -> lines.any { it.sku.sku_id == item.sku_id } }
        checkout.coupon?.let { c.shop.user_coupons[user.id]?.remove(it.id) }
        val order = Shop.Order("o" + c.shop.newId(), user.id,
            lines.map { Shop.OrderItem(it.goods.spu_id, it.sku.sku_id, it.goods.title, it.goods.images.firstOrNull().orEmpty(), it.sku.price, it.count) },
            address, checkout.total, checkout.promotion + checkout.couponSaving, checkout.shipping, "unpaid", System.currentTimeMillis(), checkout.coupon?.id.orEmpty())
        c.shop.orders += order
        mapOf("order_short_id" to order.id)
    }

    /** How an unpaid order can be paid. */
    get("shopping/v2/payment_methods/{order_id}") { c ->
        val order = c.unpaidOrder(c.param("order_id"))
        mapOf("order_id" to order.id, "amount" to oldPrice(order.total), "payment_methods" to c.shop.content.get("payment_methods"))
    }

    /**
     * Starts a payment. Adyen: the card is charged at once, paid only for a card in paid_cards, else
     * refused. Stripe and PayPal: the payment stays open for the app's side (client secret, approval page).
     */
    post("payment/apply") { c ->
        val order = c.unpaidOrder(c.param("order_short_id"))
        val payment = Shop.Payment("ref-" + c.shop.newId(), order.id, c.param("transact_channel"))
        val reply = when (payment.channel) {
            "TC_ADYEN" -> {
                val adyen = c.body.getAsJsonObject("adyen_apply_param")
                val number = cardNumber(adyen?.get("adyen_encrypted_json")?.asString)
                    ?: cardNumber(adyen?.getAsJsonObject("adyen_payment_method")?.get("cse_code_issuer")?.asString)
                payment.state = if (number != null && number in c.shop.paid_cards) 100 else 30
                mapOf("adyen_apply_reply" to mapOf("result_code" to if (payment.state == 100) "Authorised" else "Refused",
                    "psp_reference" to payment.reference, "refusal_reason" to if (payment.state == 100) null else "Refused"))
            }
            "TC_STRIPE" -> mapOf("stripe_apply_reply" to mapOf("payment_intent_id" to "pi_${payment.reference}", "client_secret" to "pi_${payment.reference}_secret"))
            "TC_PAYPAL" -> mapOf("paypal_apply_reply" to mapOf("paypal_checkout_apply_reply" to mapOf("paypal_status" to "CREATED",
                "approved_url" to c.request.requestUrl!!.resolve("/paypal/approve?reference=${payment.reference}").toString())))
            else -> throw Fail(400, "unknown payment channel")
        }
        c.shop.payments += payment
        reply + mapOf("state" to payment.state, "reference" to payment.reference)
    }

    /** Completes a started payment with the channel's answer; the provider stand-in leaves it as it was. */
    post("shopping/payment") { c ->
        val payment = c.shop.payments.firstOrNull { it.reference == c.param("reference") } ?: throw Fail(404, "no such payment")
        c.unpaidOrder(payment.order_id)
        if (payment.channel == "TC_ADYEN" && payment.state < 50) payment.state = 30
        mapOf("state" to payment.state, "state_desc" to if (payment.state >= 50) "paid" else "not paid",
            "adyen_payment_reply" to if (payment.channel == "TC_ADYEN") mapOf("result_code" to "Refused", "psp_reference" to payment.reference) else null)
    }

    get("payment/state/{order_id}") { c ->
        val order = c.shop.orders.firstOrNull { it.id == c.param("order_id") && it.user_id == c.owner() } ?: throw Fail(404, "no such order")
        mapOf("state" to c.shop.paymentState(order))
    }

    /** The app says the order is paid: it is, once one of its payments went through. */
    post("shopping/v2/paid_from_client/{order_id}") { c ->
        val order = c.shop.orders.firstOrNull { it.id == c.param("order_id") && it.user_id == c.owner() } ?: throw Fail(404, "no such order")
        if (c.shop.paymentState(order) >= 50) order.status = "paid"
        mapOf("status" to order.status)
    }

    get("pages-api/payment_completion_page") { c -> mapOf("page" to c.shop.content.get("payment_completion_page")) }
}
