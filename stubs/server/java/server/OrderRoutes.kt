// Stand-in for the shop's backend API: the order endpoints (the user's orders by group, detail,
// delete, parcel tracking, order reviews and their reward) and the customer-service ones (tickets,
// their replies and status, topics, uploads, quality-check photos) and the files it serves (uploads, and
// placeholders of the seed's pictures), computed over the seeded shop.
package server

import java.awt.Color
import java.awt.image.BufferedImage
import java.io.ByteArrayOutputStream
import java.text.SimpleDateFormat
import java.util.Base64
import java.util.Date
import java.util.Locale
import java.util.TimeZone
import javax.imageio.ImageIO
import lib.common.datasource.entity.news.base.UploadImageReply
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.common.datasource.entity.news.item.Attribute
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.order.OrderEvaluationReward
import lib.common.datasource.entity.news.order.QCResult
import lib.common.datasource.entity.news.order.QCResultReply
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.common.datasource.entity.news.user.faq.CompleteTicketReply
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import lib.common.datasource.entity.news.user.faq.ListQuestionsReply
import lib.common.datasource.entity.news.user.faq.ListTicketsReply
import lib.common.datasource.entity.news.user.faq.QuestionTag
import lib.common.datasource.entity.news.user.faq.ServiceRecordsStatusReply
import lib.common.datasource.entity.news.user.faq.TicketComment
import lib.common.datasource.entity.news.user.faq.TicketInfo
import lib.common.datasource.entity.news.user.faq.UploadAttachmentToTicketReply
import lib.common.datasource.entity.old.shoppingcart.OrderEntry
import lib.common.datasource.entity.old.user.Carrier
import lib.common.datasource.entity.old.user.History
import lib.common.datasource.entity.old.user.Logistics
import lib.common.datasource.entity.old.user.Order
import lib.common.datasource.entity.old.user.OrderPackage
import lib.common.datasource.entity.old.user.OrderPrices
import lib.common.datasource.entity.old.user.PackageStatus
import lib.common.datasource.entity.old.user.UserOrderList
import okhttp3.mockwebserver.MockResponse
import okio.Buffer

private const val ORDER_PAGE = 10

private fun utc(time: Long) = SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US)
    .apply { timeZone = TimeZone.getTimeZone("UTC") }.format(Date(time))

private fun money(cents: Long) = Price("USD", "$cents")

/** The order-list group of a status: awaiting payment, paid, shipped, and the rest (done). */
private fun group(status: String) = when (status) {
    "unpaid" -> "Pending"
    "paid", "processing" -> "Processing"
    "shipped" -> "Shipped"
    else -> "Completed"
}

/** A parcel's status (as the app names package_status_*) and its text. */
private fun parcelStatus(status: String) = when (status) {
    "unpaid" -> "Unpaid" to "Unpaid"
    "paid", "processing" -> "Processing" to "Processing"
    "shipped" -> "InTransit" to "In transit"
    "refunded" -> "Refunded" to "Refunded"
    "cancelled" -> "CanceledBeforePaid" to "Canceled"
    else -> "Delivered" to "Delivered"
}

/** One of the caller's orders: the user's, or a guest's by its token. */
private fun Call.order(id: String): Shop.Order =
    shop.orders.firstOrNull { it.id == id && it.user_id == owner() && !it.deleted } ?: throw Fail(404, "no order $id")

/** The order as the app reads it: one parcel with the ordered items and its tracking, the fees. */
private fun Shop.entity(o: Shop.Order): Order {
    val subtotal = o.items.sumOf { it.price * it.count }
    val shipment = shipments.firstOrNull { it.order_id == o.id }
    val (status, desc) = parcelStatus(o.status)
    val entries = o.items.map { i ->
        OrderEntry(Spu(i.spu_id, i.title, i.image), Sku(spuID = i.spu_id, skuId = i.sku_id,
            attributeList = sku(i.sku_id)?.second?.attributes?.map { Attribute(it.key, it.value) }), i.count, money(i.price))
    }
    val parcel = OrderPackage(shipment?.id ?: "p-${o.id}", status, PackageStatus(status, desc),
        shipment?.let { Carrier(it.carrier, it.tracking_number, it.phone) }, entries,
        shipment?.tracking?.map { History(it.status, it.text, utc(it.time), it.text) })
    val address = o.address?.let { a ->
        Address(city = a.city, email = a.email, id = a.id, mobile_number = a.phone, postcode = a.zip_code, province = a.province,
            receiver = a.name, region_code = a.region, street = a.street, user_id = a.user_id,
            display_address = listOf(a.street, a.city, a.province, a.zip_code, a.region).filter { it.isNotBlank() }.joinToString(", "))
    }
    val tax = (o.total - subtotal + o.discount - o.shipping).coerceAtLeast(0)
    val prices = OrderPrices(money(o.total), money(o.shipping), money(tax), money(o.discount),
        money(if (o.status == "refunded") o.total else 0), money(subtotal))
    return Order(o.id, o.status.replaceFirstChar { it.uppercase() }, utc(o.created), null, address, prices, listOf(parcel))
}

private fun Shop.Coupon.detail() = CouponDetail(code, title, if (percent > 0) "PercentDeduction" else "AmountDeduction",
    money(discount), percent / 100.0, money(threshold), null, utc(expire))

private fun Call.ticket(id: Long?): Shop.Ticket {
    val user = signedIn()
    return shop.tickets.firstOrNull { it.id == id && it.user_id == user.id } ?: throw Fail(404, "no ticket $id")
}

private fun Shop.Ticket.info() = TicketInfo(id, subject, status, order_id, created, unread)

private fun Shop.FileRef.entity() = Attachment(name, url, content_type)

private fun contentType(bytes: ByteArray) = when {
    bytes.size > 3 && bytes[0] == 0x89.toByte() && bytes[1] == 'P'.code.toByte() -> "image/png"
    bytes.size > 2 && bytes[0] == 0xFF.toByte() && bytes[1] == 0xD8.toByte() -> "image/jpeg"
    else -> "application/octet-stream"
}

/** The stand-in's picture for an image the seed names: a small PNG of one solid colour, the colour taken from the name. */
private fun placeholder(name: String): ByteArray {
    val rgb = Color.HSBtoRGB((name.hashCode() * 0.6180339887 % 1).toFloat(), 0.5f, 0.85f)
    val image = BufferedImage(16, 16, BufferedImage.TYPE_INT_RGB).apply { setRGB(0, 0, 16, 16, IntArray(16 * 16) { rgb }, 0, 16) }
    return ByteArrayOutputStream().also { ImageIO.write(image, "png", it) }.toByteArray()
}

/** Keeps an uploaded file (base64 data) under a new name; its address on this server. */
private fun Call.upload(name: String, data: String): Shop.FileRef {
    val bytes = runCatching { Base64.getDecoder().decode(data) }.getOrNull()?.takeIf { it.isNotEmpty() } ?: throw Fail(400, "no file data")
    val type = contentType(bytes)
    val stored = shop.newId() + "-" + name.ifBlank { "file" }
    shop.uploads[stored] = bytes
    val base = request.requestUrl!!.newBuilder("/files/$stored")!!.build().toString()
    return Shop.FileRef(name.ifBlank { stored }, base, type)
}

internal fun ShopServer.orderRoutes() {
    /** A page (from 0) of the user's orders of a group (All, Pending, Processing, Shipped, Completed), newest first. */
    get("orderApi/v2/list") { c ->
        val user = c.signedIn()
        val group = c.query("group")?.takeIf { it.isNotBlank() } ?: "All"
        val page = c.query("page")?.toIntOrNull()?.coerceAtLeast(0) ?: 0
        val orders = c.shop.orders.filter { it.user_id == user.id && !it.deleted && (group == "All" || group(it.status) == group) }
            .sortedByDescending { it.created }
        UserOrderList(orders.drop(page * ORDER_PAGE).take(ORDER_PAGE).map { c.shop.entity(it) })
    }
    get("orderApi/v2/detail") { c -> c.shop.entity(c.order(c.param("id"))) }
    post("orderApi/v2/delete") { c ->
        c.order(c.param("order_id")).deleted = true
        null
    }
    get("orderApi/v2/logistic") { c ->
        val parcel = c.shop.entity(c.order(c.param("order_id"))).packages?.firstOrNull { it.id == c.param("package_id") }
            ?: throw Fail(404, "no parcel ${c.param("package_id")}")
        Logistics(parcel)
    }
    /** The coupon given for a review, while the shop has some left. */
    get("orderApi/v2/evaluation/reward") { c ->
        c.signedIn()
        OrderEvaluationReward(c.shop.coupons.firstOrNull { it.id == c.shop.review_reward && it.left > 0 }?.detail())
    }
    /** A review of a delivered order: each rated item becomes a review of its goods; the user gets the reward coupon. */
    post("orderApi/v2/evaluation/create") { c ->
        val user = c.signedIn()
        val order = c.order(c.param("order_id"))
        if (group(order.status) != "Completed" || order.status == "refunded") throw Fail(400, "the order is not delivered yet")
        if (order.reviewed) throw Fail(400, "the order is reviewed already")
        val items = c.body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
        if (items.isEmpty() || items.any { (it.get("rating")?.asFloat ?: 0f) < 1f }) throw Fail(400, "every item needs a rating")
        var id = c.shop.reviews.maxOfOrNull { it.id } ?: 0
        items.forEach { item ->
            c.shop.reviews += Shop.Review(++id, item.get("spu_id")?.asString ?: "", user.name, item.get("rating").asFloat.toInt(),
                item.get("content")?.takeIf { !it.isJsonNull }?.asString ?: "",
                item.getAsJsonArray("images")?.map { it.asString }.orEmpty(), System.currentTimeMillis())
        }
        order.reviewed = true
        c.shop.coupons.firstOrNull { it.id == c.shop.review_reward && it.left > 0 }?.let { coupon ->
            val held = c.shop.user_coupons.getOrPut(user.id) { mutableListOf() }
            if (coupon.id !in held) { held += coupon.id; coupon.left-- }
        }
        null
    }

    /** A page (from 1) of the user's tickets, newest first; status (open, closed) filters. */
    get("shopping/v2/ticket/list") { c ->
        val user = c.signedIn()
        val page = c.query("page")?.toIntOrNull()?.coerceAtLeast(1) ?: 1
        val size = c.query("page_size")?.toIntOrNull()?.coerceAtLeast(1) ?: 20
        val status = c.query("status")
        ListTicketsReply(c.shop.tickets.filter { it.user_id == user.id && (status == null || it.status == status) }
            .sortedByDescending { it.created }.drop((page - 1) * size).take(size).map { it.info() })
    }
    /** A ticket with its comments; the user has read it now. */
    get("shopping/v2/ticket/detail") { c ->
        val ticket = c.ticket(c.query("ticket_id")?.toLongOrNull())
        ticket.unread = false
        GetTicketDetailReply(ticket.info(), ticket.comments.map {
            TicketComment(it.id, it.content, it.author_type, it.author_name, it.type, it.time, it.attachments.map { a -> a.entity() })
        })
    }
    get("shopping/v2/ticket/unread_exist") { c ->
        val user = c.signedIn()
        ServiceRecordsStatusReply(c.shop.tickets.any { it.user_id == user.id && it.unread })
    }
    /** A new ticket: its topic, a valid email and the problem are needed; the problem is its first comment. */
    post("shopping/v2/ticket/create") { c ->
        val user = c.signedIn()
        val email = c.param("user_email").trim()
        if (c.param("first_tag").isBlank()) throw Fail(400, "choose a topic")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(email)) throw Fail(400, "a valid email address is required")
        if (c.param("content").isBlank()) throw Fail(400, "describe the problem")
        val orderId = c.param("order_id").takeIf { it.isNotBlank() }?.also { c.order(it) } ?: ""
        val now = System.currentTimeMillis()
        val ticket = Shop.Ticket((c.shop.tickets.maxOfOrNull { it.id } ?: 0) + 1, user.id,
            c.param("subject").ifBlank { c.param("second_tag").ifBlank { c.param("first_tag") } }, "open", orderId,
            c.param("first_tag"), c.param("second_tag"), now)
        ticket.comments += Shop.Comment(1, "user", c.param("user_name").ifBlank { user.name }, c.param("content"), "text", now,
            c.body.getAsJsonArray("attachment")?.map { it.asJsonObject }.orEmpty().map {
                Shop.FileRef(it.get("name")?.asString ?: "", it.get("url")?.asString ?: "", it.get("content_type")?.asString ?: "")
            })
        c.shop.tickets += ticket
        CompleteTicketReply(ticket.id)
    }
    /** The user's answer on an open ticket (text or files). */
    post("shopping/v2/ticket/reply") { c ->
        val user = c.signedIn()
        val ticket = c.ticket(c.body.get("ticket_id")?.asLong)
        if (ticket.status == "closed") throw Fail(400, "the ticket is closed")
        val files = c.body.getAsJsonArray("attachment")?.map { it.asJsonObject }.orEmpty().map {
            Shop.FileRef(it.get("name")?.asString ?: "", it.get("url")?.asString ?: "", it.get("content_type")?.asString ?: "")
        }
        if (c.param("content").isBlank() && files.isEmpty()) throw Fail(400, "write a reply")
        ticket.comments += Shop.Comment((ticket.comments.maxOfOrNull { it.id } ?: 0) + 1, "user", user.name, c.param("content"),
            "text", System.currentTimeMillis(), files)
        CompleteTicketReply(ticket.id)
    }
    /** The user marks the ticket resolved: it is closed. */
    post("shopping/v2/ticket/update/status") { c ->
        c.ticket(c.body.get("ticket_id")?.asLong).status = "closed"
        null
    }
    post("shopping/v2/ticket/attachment/upload") { c ->
        c.signedIn()
        UploadAttachmentToTicketReply(c.upload(c.param("name"), c.param("data")).entity())
    }
    post("shopping/v2/image/upload") { c -> UploadImageReply(c.upload("image", c.param("data")).url) }
    /** A file the app uploaded, else the placeholder of an image the seed names. */
    get("files/{name}") { c ->
        val name = c.param("name")
        val bytes = c.shop.uploads[name] ?: name.takeIf { ShopServer.IMAGE_NAME.matches(it) }?.let { placeholder(it) }
            ?: throw Fail(404, "no file $name")
        MockResponse().setHeader("Content-Type", contentType(bytes)).setBody(Buffer().write(bytes))
    }
    get("shopping/v2/questions/list") { c ->
        fun tag(q: Shop.Question): QuestionTag = QuestionTag(q.name, q.children.map { tag(it) })
        ListQuestionsReply(c.shop.questions.map { tag(it) })
    }
    /** The quality-check photos of the asked skus the user has ordered: the photos of those skus. */
    post("shopping/v2/qc_result") { c ->
        val user = c.signedIn()
        val ordered = c.shop.orders.filter { it.user_id == user.id }.flatMap { o -> o.items.map { it.sku_id } }.toSet()
        QCResultReply(c.body.getAsJsonArray("items")?.map { it.asJsonObject }.orEmpty()
            .mapNotNull { e -> (e.get("sku_id") ?: e.get("skuId"))?.asString }.filter { it in ordered }
            .mapNotNull { sku -> c.shop.sku(sku)?.let { (g, s) -> QCResult(g.spu_id, sku, listOf(s.image).filter { it.isNotBlank() }.ifEmpty { g.images }) } })
    }
    /** The user's word on the delivery a ticket is about, with its tags, kept on the ticket. */
    post("shopping/v2/logistic/feedback") { c ->
        val user = c.signedIn()
        val ticket = c.ticket(c.body.get("ticket_id")?.asLong)
        if (c.param("content").isBlank()) throw Fail(400, "write your feedback")
        ticket.comments += Shop.Comment((ticket.comments.maxOfOrNull { it.id } ?: 0) + 1, "user", user.name, c.param("content"),
            "logistics_feedback", System.currentTimeMillis(), tags = c.body.getAsJsonArray("tags")?.map { it.asString }.orEmpty())
        null
    }
}
