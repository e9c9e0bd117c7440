/*
 * Holds one cart response: the entry list plus cart-wide shipping, payment, app, region and
 * price-drop figures.
 */
package lib.common.datasource.entity.news.cart

import lib.common.datasource.entity.news.item.Price

/**
 * Only entries is a var, so the list can be swapped after construction.
 */
data class NewCartEntries(
    var entries: List<NewEntry>? = null,
    val has_free_shipping: Boolean? = null,
    val payment_icon: String? = null,
    val last_app: String? = null,
    val last_region: String? = null,
    val price_drop_num: Int? = null,
    val price_drop_total: Price? = null
)
