package lib.common.datasource.entity.news.home

import lib.common.datasource.entity.news.coupon.Coupon

/**
 * One element of a page container; type names its view (BANNER, TAB, SEARCH_BAR_AD, ...).
 * metadatas carries the page, container and element ids to the element's view and logs.
 * images are the pictures of the image elements (and the ad of SEARCH_BAR_AD), ratio their
 * width / height; banner_id is the listing an IMAGE_PRODUCTS element shows, activity_id the flash
 * sale of FLASHSALE, coupons those of COUPON, tabs those of TAB and of a page's navigator; scheme is
 * where the element's title leads.
 */
data class PgElement(
    val id: String = "",
    val type: String? = null,
    var metadatas: HashMap<String, String> = hashMapOf(),
    val search_bar_ad: SearchBarAd? = null,
    val title: String? = null,
    val scheme: String? = null,
    val ratio: Double? = null,
    val images: List<PgImage>? = null,
    val banner_id: String? = null,
    val activity_id: String? = null,
    val coupons: List<Coupon>? = null,
    val tabs: List<TabEntry>? = null
)

data class SearchBarAd(
    val ratio: Double? = null,
    val background_color: String? = null
)

/** A picture of an element and the link a tap opens. */
data class PgImage(
    val image: String? = null,
    val scheme: String? = null
)
