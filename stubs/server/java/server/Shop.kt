// Stand-in for the shop's backend data: the in-memory shop the server stand-in (ShopServer) serves,
// loaded from seed.json. Carts, orders and other state change as the app calls the server.
package server

import com.google.gson.Gson
import com.google.gson.JsonObject
import java.util.UUID

class Shop {
    class Sku(val sku_id: String = "", val attributes: Map<String, String> = emptyMap(), val price: Long = 0,
              val original_price: Long = 0, var stock: Int = 0, val image: String = "")
    class Goods(val spu_id: String = "", val title: String = "", val category_id: String = "", val shop_id: String = "",
                val images: List<String> = emptyList(), val description: String = "", val skus: List<Sku> = emptyList(),
                val score: Float = 0f, val sales: Int = 0, val tags: List<String> = emptyList(), val created: Long = 0) {
        val price: Long get() = skus.minOfOrNull { it.price } ?: 0
        val original_price: Long get() = skus.maxOfOrNull { it.original_price } ?: 0
        val stock: Int get() = skus.sumOf { it.stock }
    }
    class Category(val id: String = "", val name: String = "", val parent: String = "", val logo: String = "")
    class Review(val id: Int = 0, val spu_id: String = "", val user_name: String = "", val score: Int = 5,
                 val content: String = "", val images: List<String> = emptyList(), val time: Long = 0, var reported: Boolean = false)
    class User(val id: String = "", val email: String = "", val password: String = "", var name: String = "",
               var token: String = "", var points: Int = 0, var wallet: Long = 0)
    class Coupon(val id: String = "", val code: String = "", val title: String = "", val threshold: Long = 0,
                 val discount: Long = 0, val percent: Int = 0, val expire: Long = 0, val new_user: Boolean = false, var left: Int = 0,
                 val region: String = "US")
    class Address(var id: String = "", var user_id: String = "", var name: String = "", var phone: String = "",
                  var region: String = "", var city: String = "", var street: String = "", var zip_code: String = "",
                  var is_default: Boolean = false, var province: String = "", var email: String = "")
    class CartItem(val sku_id: String = "", val spu_id: String = "", var count: Int = 1, var selected: Boolean = true)
    class OrderItem(val spu_id: String = "", val sku_id: String = "", val title: String = "", val image: String = "",
                    val price: Long = 0, val count: Int = 1)
    class Order(val id: String = "", val user_id: String = "", val items: List<OrderItem> = emptyList(),
                val address: Address? = null, val total: Long = 0, val discount: Long = 0, val shipping: Long = 0,
                var status: String = "unpaid", val created: Long = 0, val coupon_id: String = "",
                var reviewed: Boolean = false, var deleted: Boolean = false)

    var goods = mutableListOf<Goods>()
    var categories = mutableListOf<Category>()
    var reviews = mutableListOf<Review>()
    var users = mutableListOf<User>()
    var coupons = mutableListOf<Coupon>()
    var addresses = mutableListOf<Address>()
    var orders = mutableListOf<Order>()
    /** Coupons each user holds (user id to coupon ids). */
    var user_coupons = mutableMapOf<String, MutableList<String>>()
    /** Favourite goods of each user. */
    var favorites = mutableMapOf<String, MutableList<String>>()
    /** One cart per user id, or per guest token for a guest. */
    val carts = mutableMapOf<String, MutableList<CartItem>>()
    /** Pages, banners and other content that the app shows as the server sends it. */
    var content = JsonObject()
    /** In-app messages: for one user, or for everyone when user_id is empty; value in cents. */
    class Message(val _id: String = "", val user_id: String = "", val type: String = "", val value: Long = 0,
                  var delivered: Boolean = false, var clicked: Boolean = false)
    var messages = mutableListOf<Message>()
    /** The cities the shop delivers to, with their zip codes: the place search and zip lookups use them. */
    class City(val region: String = "", val name: String = "", val province: String = "", val zip_codes: List<String> = emptyList())
    var cities = mutableListOf<City>()
    /** The days (yyyy-MM-dd) each user checked in. */
    var checkins = mutableMapOf<String, MutableList<String>>()
    /** Mails sent to customer service. */
    class SupportEmail(val user_id: String = "", val name: String = "", val address: String = "", val order: String = "",
                       val subject: String = "", val problem: String = "")
    val support_emails = mutableListOf<SupportEmail>()
    /** The shops that sell the goods; an order ships in min_days to max_days. */
    class ShopInfo(val id: String = "", val name: String = "", val logo: String = "", var followers: Int = 0,
                   val min_days: Int = 0, val max_days: Int = 0)
    var shops = mutableListOf<ShopInfo>()
    /** The push id each user (or guest token) registered. */
    var player_ids = mutableMapOf<String, String>()
    /** Parcels sent for orders, with the carrier's tracking events (oldest first). */
    class Track(val time: Long = 0, val text: String = "", val status: String = "")
    class Shipment(val id: String = "", val order_id: String = "", val carrier: String = "", val tracking_number: String = "",
                   val phone: String = "", val tracking: List<Track> = emptyList())
    var shipments = mutableListOf<Shipment>()
    /** The coupon (id) a user is given for reviewing an order; none when empty. */
    var review_reward = ""
    /** The topics a ticket is filed under, each with its sub-topics. */
    class Question(val name: String = "", val children: List<Question> = emptyList())
    var questions = mutableListOf<Question>()
    /** Customer-service tickets; a comment by the agent the user has not read yet makes it unread. */
    class FileRef(val name: String = "", val url: String = "", val content_type: String = "")
    class Comment(val id: Long = 0, val author_type: String = "", val author_name: String = "", val content: String = "",
                  val type: String = "text", val time: Long = 0, val attachments: List<FileRef> = emptyList(), val tags: List<String> = emptyList())
    class Ticket(val id: Long = 0, val user_id: String = "", val subject: String = "", var status: String = "open",
                 val order_id: String = "", val first_tag: String = "", val second_tag: String = "", val created: Long = 0,
                 var unread: Boolean = false, val comments: MutableList<Comment> = mutableListOf())
    var tickets = mutableListOf<Ticket>()
    /** Files the app uploaded (images, ticket attachments) by name. */
    var uploads = mutableMapOf<String, ByteArray>()
    /** Flash sales: from begin to end (ms) the goods cost percent_off less; subscribers want a reminder. */
    class FlashSale(val id: String = "", val title: String = "", val begin: Long = 0, val end: Long = 0,
                    val spu_ids: List<String> = emptyList(), val percent_off: Int = 0, val subscribers: MutableList<String> = mutableListOf())
    var flash_sales = mutableListOf<FlashSale>()
    /** Flash coupon sessions: from start to end (ms) the coupons can be grabbed, count of each in all. */
    class CouponSession(val id: String = "", val start: Long = 0, val end: Long = 0, val coupon_ids: List<String> = emptyList(),
                        val count: Int = 0, val reminders: MutableList<String> = mutableListOf())
    var coupon_sessions = mutableListOf<CouponSession>()
    /** The home popups each caller (user id, else token) has been shown. */
    var popups_shown = mutableMapOf<String, MutableList<String>>()
    /** A payment of an order through a channel: state 10 open, 30 refused, 100 paid. */
    class Payment(val reference: String = "", val order_id: String = "", val channel: String = "", var state: Int = 10)
    var payments = mutableListOf<Payment>()
    /** The card numbers the payment provider stand-in takes: none unless a test adds one. */
    var paid_cards = mutableSetOf<String>()
    /** Priced checkouts: their id to their entries ("spu-sku-quantity"). */
    var checkouts = mutableMapOf<String, List<String>>()

    fun goods(spuId: String): Goods? = goods.firstOrNull { it.spu_id == spuId }
    fun sku(skuId: String): Pair<Goods, Sku>? =
        goods.firstNotNullOfOrNull { g -> g.skus.firstOrNull { it.sku_id == skuId }?.let { g to it } }
    fun userByToken(token: String?): User? = token?.takeIf { it.isNotEmpty() }?.let { t -> users.firstOrNull { it.token == t } }
    fun cart(owner: String): MutableList<CartItem> = carts.getOrPut(owner) { mutableListOf() }
    fun newId(): String = UUID.randomUUID().toString().substring(0, 8)

    companion object {
        /** The header in which the app sends the signed-in user's token. */
        const val TOKEN_HEADER = "token"

        fun seed(): Shop = Shop::class.java.getResourceAsStream("/seed.json")!!.reader().use {
            Gson().fromJson(it, Shop::class.java)
        }
    }
}
