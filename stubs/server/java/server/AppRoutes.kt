// Stand-in for the shop's backend API: the start-up endpoints (gateway, app config, route domain,
// push id, new-user coupon, ad banners, in-app messages) and the account endpoints (site, profile,
// login, guest login, logout).
package server

import com.google.gson.JsonObject

private fun Shop.userType(user: Shop.User) = if (orders.any { it.user_id == user.id && !it.deleted }) "Ordered" else "New"

private fun Shop.userInfo(user: Shop.User) = mapOf(
    "profile_id" to user.id, "token" to user.token, "user_type" to userType(user),
    "user" to mapOf("name" to user.name, "email" to user.email))

private fun money(cents: Long) = "$" + (if (cents % 100 == 0L) "${cents / 100}" else String.format("%.2f", cents / 100.0))

internal fun ShopServer.appRoutes() {
    /** The gateway's answer at start (content.gw: is_force_upgrade, gw_module); unavailable without one. */
    // Its web host (webview_url) is this server's web/ pages unless the data names one.
    get("gw/module") { c ->
        (c.shop.content.get("gw")?.asJsonObject?.deepCopy() ?: throw Fail(503, "gateway unavailable")).apply {
            if (!has("webview_url")) addProperty("webview_url", c.request.requestUrl!!.resolve("/web/").toString())
        }
    }
    get("metadata/app/config") { c -> c.shop.content.get("app_config") ?: JsonObject() }
    get("activity/applicable") { c -> mapOf("activities" to c.shop.content.get("applicable_activities")) }
    /** The route domain: this server answers for both the API and the resources. */
    get("gwapi/route/{anonyid}") { c ->
        val self = c.request.requestUrl!!.newBuilder().encodedPath("/").query(null).build().toString()
        mapOf("api_domain" to self, "res_domain" to self)
    }
    get("shopping/v2/paypal/account") { c -> c.shop.content.get("paypal_account") ?: throw Fail(404, "no PayPal account") }
    get("homepage/banner/ad") { c -> mapOf("banners" to c.shop.content.get("ad_banners")) }

    /** Keeps the push id of the caller: the user, else the guest token (empty for a bare install). */
    post("userApi/playerid/update") { c ->
        val owner = c.user?.id ?: c.request.getHeader(Shop.TOKEN_HEADER) ?: ""
        c.shop.player_ids[owner] = c.param("player_id").ifBlank { throw Fail(400, "player_id is required") }
        null
    }

    /** A guest or a user without orders gets the new-user coupons' worth; others get none. */
    post("coupon-new-user/check_new_user_coupon") { c ->
        val user = c.user
        if (user != null && c.shop.userType(user) != "New") throw Fail(404, "not a new user")
        val worth = c.shop.coupons.filter { it.new_user && it.left > 0 }.sumOf { it.discount }
        if (worth == 0L) throw Fail(404, "no new-user coupon")
        val value = mapOf("c" to "USD", "v" to "$worth")
        mapOf(if (user == null) "register_coupon" to mapOf("value" to value) else "app_login_coupon" to mapOf("value" to value), "remain" to value)
    }

    /** The caller's messages not yet delivered (a message is delivered once). */
    get("messenger/innermessage") { c ->
        val user = c.user
        val mine = c.shop.messages.filter { !it.delivered && (it.user_id.isEmpty() || it.user_id == user?.id) }
        mine.forEach { it.delivered = true }
        mapOf("messages" to mine.map {
            mapOf("_id" to it._id, "type" to it.type, "payload" to mapOf("extra_actions" to mapOf("just_received_value" to money(it.value))))
        })
    }
    post("messenger/message/click") { c ->
        val message = c.shop.messages.firstOrNull { it._id == c.param("message_id") } ?: throw Fail(404, "no such message")
        message.clicked = true
        null
    }

    get("user-api/site") { c -> c.shop.content.get("site") ?: JsonObject() }

    /** The signed-in user's profile; a guest gets its guest token back. */
    get("user-api/profile") { c ->
        c.user?.let { c.shop.userInfo(it) }
            ?: c.request.getHeader(Shop.TOKEN_HEADER)?.takeIf { it.startsWith("g-") }?.let { mapOf("guest_token" to it, "user_type" to "New") }
            ?: throw Fail(401, "not signed in")
    }

    /**
     * Signs in with the token the sign-in provider gave: here "email:password" of a shop user. A
     * new session token is made, and the carts of the guest tokens join the user's cart.
     */
    post("user-api/login") { c ->
        val (email, password) = c.param("token").split(":", limit = 2).let { it[0] to it.getOrElse(1) { "" } }
        val user = c.shop.users.firstOrNull { it.email.equals(email, true) && it.password == password }
            ?: throw Fail(401, "wrong email or password")
        user.token = "u-" + c.shop.newId()
        val cart = c.shop.cart(user.id)
        c.body.getAsJsonArray("guest_tokens")?.map { it.asString }?.forEach { guest ->
            c.shop.carts.remove(guest)?.forEach { line ->
                cart.firstOrNull { it.sku_id == line.sku_id }?.let { it.count += line.count } ?: cart.add(line)
            }
        }
        c.shop.userInfo(user)
    }
    post("user-api/guest/login") { c ->
        if (c.param("aid").isBlank()) throw Fail(400, "aid is required")
        mapOf("guest_token" to "g-" + c.shop.newId(), "user_type" to "New")
    }
    post("user-api/logout") { c ->
        c.signedIn().token = ""
        null
    }
}
