// Stand-in for the shop's backend API: the account endpoints (addresses with their cities and zip
// codes, the place search the address form asks, coupons and redeem codes, wallet, check-in, order
// counts, profile update, the support mail), computed over the seeded shop.
package server

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import lib.base.common.http.BaseResponse
import lib.common.datasource.entity.google.AddressComponent
import lib.common.datasource.entity.google.FindPlaceResult
import lib.common.datasource.entity.google.PlaceCandidate
import lib.common.datasource.entity.google.PlaceDetail
import lib.common.datasource.entity.google.PlaceDetailResult
import lib.common.datasource.entity.google.PlacePredictions
import lib.common.datasource.entity.news.coupon.Coupon
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.common.datasource.entity.news.coupon.GetCouponDetails
import lib.common.datasource.entity.news.coupon.RedeemCoupon
import lib.common.datasource.entity.news.coupon.UseCouponRedeemedStatus
import lib.common.datasource.entity.news.coupon.UserCoupons
import lib.common.datasource.entity.news.item.OldPrice
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.user.Address
import lib.common.datasource.entity.news.user.Addresses
import lib.common.datasource.entity.news.user.AddressUpsertResponse
import lib.common.datasource.entity.news.user.Area
import lib.common.datasource.entity.news.user.RegionCities
import lib.common.datasource.entity.news.user.ZipCodeInfo
import lib.common.datasource.entity.old.user.UserCheckInfo
import lib.common.datasource.entity.old.user.UserCoins
import lib.common.datasource.entity.old.user.UserOrderCount
import lib.common.datasource.entity.old.user.UserWallet

private fun day(time: Long) = SimpleDateFormat("yyyy-MM-dd", Locale.US).format(Date(time))

private fun Shop.siteRegion(): String = content.getAsJsonObject("site")?.get("region_code")?.asString ?: "US"

private fun Shop.regionIcon(region: String): String = content.getAsJsonObject("site")?.getAsJsonArray("regions")
    ?.map { it.asJsonObject }?.firstOrNull { it.get("region_code")?.asString == region }?.get("display_icon_url")?.asString ?: ""

private fun Shop.Address.display() = listOf(street, city, province, zip_code, region).filter { it.isNotBlank() }.joinToString(", ")

private fun Shop.entity(a: Shop.Address) = Address(city = a.city, email = a.email, id = a.id, mobile_number = a.phone, postcode = a.zip_code,
    province = a.province, receiver = a.name, region_code = a.region, street = a.street, user_id = a.user_id,
    display_icon_url = regionIcon(a.region), display_address = a.display())

private fun Shop.Coupon.entity(available: Boolean) = Coupon(cid = id, code = code, name = title,
    coupon_type = if (percent > 0) "PercentDeduction" else "AmountDeduction", amount = Price("USD", "$discount"),
    percentage = percent / 100.0, threshold = Price("USD", "$threshold"), region = region, expire_date = day(expire), is_available = available)

/** A coupon the user holds is unavailable once expired or used by an order. */
private fun Shop.usable(user: Shop.User, c: Shop.Coupon) =
    c.expire > System.currentTimeMillis() && orders.none { it.user_id == user.id && !it.deleted && it.coupon_id == c.id }

/** A place the search knows: a seeded address, or a city (without a street). */
private class Place(val id: String, val street: String, val city: String, val province: String, val zip: String, val region: String) {
    val description get() = listOf(street, city, "$province $zip".trim(), region).filter { it.isNotBlank() }.joinToString(", ")
}

private fun Shop.places(region: String?) = (addresses.map { Place("addr-${it.id}", it.street, it.city, it.province, it.zip_code, it.region) } +
    cities.map { Place("city-${it.region}-${it.name}", "", it.name, it.province, it.zip_codes.firstOrNull() ?: "", it.region) })
    .filter { region == null || it.region.equals(region, true) }

/** Consecutive days checked in up to today (or up to yesterday when not yet today). */
private fun streak(days: Collection<String>): Int {
    val cal = Calendar.getInstance()
    if (day(cal.timeInMillis) !in days) cal.add(Calendar.DAY_OF_MONTH, -1)
    var n = 0
    while (day(cal.timeInMillis) in days) {
        n++
        cal.add(Calendar.DAY_OF_MONTH, -1)
    }
    return n
}

internal fun ShopServer.accountRoutes() {
    /** The user's addresses: those of the shop's region first, the default first within them. */
    get("address-api/addresses/list") { c ->
        val user = c.signedIn()
        val region = c.shop.siteRegion()
        val mine = c.shop.addresses.filter { it.user_id == user.id }
        val sorted = if (c.query("current_region_first") == "false") mine.sortedBy { !it.is_default }
        else mine.sortedWith(compareBy({ it.region != region }, { !it.is_default }))
        Addresses(sorted.map { c.shop.entity(it) })
    }
    /** Adds (no id) or changes one of the user's addresses; the user's first address is the default. */
    post("address-api/upsert") { c ->
        val user = c.signedIn()
        val a = c.body.getAsJsonObject("address")?.let { gson.fromJson(it, Address::class.java) } ?: throw Fail(400, "address is required")
        if (listOf(a.receiver, a.mobile_number, a.street, a.city, a.postcode, a.region_code).any { it.isBlank() }) throw Fail(400, "incomplete address")
        val saved = if (a.id.isBlank()) Shop.Address("a" + c.shop.newId(), user.id, is_default = c.shop.addresses.none { it.user_id == user.id })
            .also { c.shop.addresses += it }
        else c.shop.addresses.firstOrNull { it.id == a.id && it.user_id == user.id } ?: throw Fail(404, "no such address")
        saved.apply {
            name = a.receiver; phone = a.mobile_number; region = a.region_code; city = a.city; street = a.street
            zip_code = a.postcode; province = a.province; email = a.email
        }
        AddressUpsertResponse(saved.id)
    }
    post("address-api/{id}/delete") { c ->
        val user = c.signedIn()
        val address = c.shop.addresses.firstOrNull { it.id == c.param("id") && it.user_id == user.id } ?: throw Fail(404, "no such address")
        c.shop.addresses.remove(address)
        if (address.is_default) c.shop.addresses.firstOrNull { it.user_id == user.id }?.is_default = true
        null
    }
    get("address-api/cities/{region}") { c ->
        RegionCities(c.shop.cities.filter { it.region.equals(c.param("region"), true) }.mapIndexed { i, city -> Area(i + 1, 0, city.name, city.province) })
    }
    get("address-api/zipcode/{zipcode}/{region}") { c ->
        val zip = c.param("zipcode").trim()
        val city = c.shop.cities.firstOrNull { it.region.equals(c.param("region"), true) && zip in it.zip_codes } ?: throw Fail(404, "unknown zip code")
        ZipCodeInfo(zip, city.province, city.name)
    }

    /** Places (components=country:XX limits the region) whose wording holds the input. */
    get("maps/api/place/autocomplete/json") { c ->
        val input = c.query("input").orEmpty().trim()
        val found = c.shop.places(c.query("components")?.substringAfter("country:", "")?.takeIf { it.isNotBlank() })
            .filter { input.isNotEmpty() && it.description.contains(input, true) }
        PlacePredictions(found.map { lib.common.datasource.entity.google.PlaceInfo(it.description, it.id) }, if (found.isEmpty()) "ZERO_RESULTS" else "OK")
    }
    get("maps/api/place/details/json") { c ->
        val place = c.shop.places(null).firstOrNull { it.id == c.query("place_id") } ?: return@get PlaceDetail(null, "NOT_FOUND")
        val number = place.street.substringBefore(' ', "").takeIf { n -> n.isNotEmpty() && n.all { it.isDigit() } }
        val route = if (number != null) place.street.substringAfter(' ') else place.street
        val parts = listOfNotNull(number?.let { it to "street_number" }, route.takeIf { it.isNotBlank() }?.let { it to "route" },
            place.city to "locality", place.province to "administrative_area_level_1", place.zip to "postal_code", place.region to "country")
        PlaceDetail(PlaceDetailResult(parts.filter { it.first.isNotBlank() }.map { AddressComponent(it.first, it.first, listOf(it.second)) }), "OK")
    }
    /** "street, city, region": a known street, else a known city of the region. */
    get("maps/api/place/findplacefromtext/json") { c ->
        val parts = c.query("input").orEmpty().split(',').map { it.trim() }
        val places = c.shop.places(parts.getOrNull(2))
        val found = places.filter { it.street.isNotEmpty() && it.street.equals(parts[0], true) && it.city.equals(parts.getOrNull(1), true) }
            .map { PlaceCandidate(it.id, listOf("street_address")) }
            .ifEmpty { places.filter { it.street.isEmpty() && it.city.equals(parts.getOrNull(1), true) }.map { PlaceCandidate(it.id, listOf("locality")) } }
        FindPlaceResult(found, if (found.isEmpty()) "ZERO_RESULTS" else "OK")
    }

    /** The coupons the user holds, usable ones apart; a guest holds none. */
    get("coupon/user_coupons") { c ->
        val user = c.user ?: return@get UserCoupons(arrayListOf(), arrayListOf())
        val held = c.shop.user_coupons[user.id].orEmpty().mapNotNull { id -> c.shop.coupons.firstOrNull { it.id == id } }
        val (usable, unusable) = held.partition { c.shop.usable(user, it) }
        UserCoupons(ArrayList(usable.map { it.entity(true) }), ArrayList(unusable.map { it.entity(false) }))
    }
    post("coupon/detail") { c ->
        val codes = c.body.getAsJsonArray("coupon_codes")?.map { it.asString }.orEmpty()
        GetCouponDetails(c.shop.coupons.filter { cp -> codes.any { it.equals(cp.code, true) } }.map {
            CouponDetail(it.code, it.title, if (it.percent > 0) "PercentDeduction" else "AmountDeduction", Price("USD", "${it.discount}"),
                it.percent / 100.0, Price("USD", "${it.threshold}"), null, day(it.expire))
        })
    }
    /** Gives the user the coupon of a code, unless it is unknown, expired, held already or all given out. */
    post("coupon/redeem") { c ->
        val user = c.user ?: return@post RedeemCoupon(RedeemCoupon.FR_NO_LOGIN)
        val coupon = c.shop.coupons.firstOrNull { it.code.equals(c.param("bright_id").trim(), true) }
        val held = c.shop.user_coupons.getOrPut(user.id) { mutableListOf() }
        when {
            coupon == null -> RedeemCoupon(RedeemCoupon.FR_NOT_FOUND)
            coupon.expire <= System.currentTimeMillis() -> RedeemCoupon(RedeemCoupon.FR_Expired)
            coupon.id in held -> RedeemCoupon(RedeemCoupon.FR_ALREADY_REDEEM)
            coupon.left <= 0 -> RedeemCoupon(RedeemCoupon.FR_EXCEED_REDEEM_LIMIT)
            coupon.region != c.shop.siteRegion() -> RedeemCoupon(RedeemCoupon.FR_COUNTRY_NOT_MATCH)
            else -> {
                held += coupon.id
                coupon.left--
                RedeemCoupon(RedeemCoupon.FR_OK, true, listOf(coupon.entity(true)))
            }
        }
    }
    get("coupon/exist/redeem_code/{code}") { c ->
        val user = c.signedIn()
        UseCouponRedeemedStatus(c.shop.coupons.any { it.code.equals(c.param("code"), true) && it.id in c.shop.user_coupons[user.id].orEmpty() })
    }

    get("rebate/mywallet") { c ->
        val cents = c.signedIn().wallet
        BaseResponse(0, "", UserWallet(OldPrice("USD", String.format(Locale.US, "%d.%02d", cents / 100, cents % 100))))
    }
    get("activity/checkin/info") { c ->
        val user = c.signedIn()
        val days = c.shop.checkins[user.id].orEmpty()
        UserCheckInfo(UserCoins(c.shop.addresses.any { it.user_id == user.id }, day(System.currentTimeMillis()) !in days, true,
            user.points, c.shop.player_ids.containsKey(user.id), streak(days)))
    }
    /** The user's orders by group: awaiting payment (pending), paid (processing), shipped, completed. */
    get("orderApi/v2/count") { c ->
        val user = c.signedIn()
        val counts = c.shop.orders.filter { it.user_id == user.id && !it.deleted }.groupingBy {
            when (it.status) {
                "unpaid" -> "pending"
                "paid", "processing" -> "processing"
                "shipped" -> "shipped"
                else -> "completed"
            }
        }.eachCount()
        UserOrderCount(counts["pending"] ?: 0, counts["processing"] ?: 0, counts["shipped"] ?: 0, counts["completed"] ?: 0)
    }
    post("user-api/profile/update") { c ->
        val user = c.signedIn()
        c.param("name").takeIf { it.isNotBlank() }?.let { user.name = it }
        null
    }
    /** A mail to customer service: it needs the problem and an email address to answer to. */
    post("cmapi/customer_service/send_support_email") { c ->
        val address = c.param("address").trim()
        if (c.param("problem").isBlank()) throw Fail(400, "problem is required")
        if (!Regex("[^@\\s]+@[^@\\s]+\\.[^@\\s]+").matches(address)) throw Fail(400, "a valid email address is required")
        c.shop.support_emails += Shop.SupportEmail(c.user?.id ?: "", c.param("name"), address, c.param("order"), c.param("subject"), c.param("problem"))
        null
    }
}
