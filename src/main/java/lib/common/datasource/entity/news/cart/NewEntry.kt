/*
 * Describes one cart line: the product, its chosen spec, shop or mall, quantity, prices and
 * deadlines, read from JSON by Gson.
 */
package lib.common.datasource.entity.news.cart

import com.google.gson.annotations.SerializedName
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.Sku
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.shop.Mall
import lib.common.datasource.entity.news.shop.Shop

/**
 * Only quantity and freeShippingIndex are var, so only they can change after parsing.
 * is_promotional and freeShippingIndex are the only non-null fields, defaulting to false and -1.
 * promotion_biz_id is filled from either a promotion_biz_id or a biz_id JSON key.
 */
data class NewEntry(
    val created_at: String? = null,
    val discount_deadline: String? = null,
    val flashsale_deadline: String? = null,
    val discount_id: String? = null,
    val free_shipping: FreeShipping? = null,
    val item: Spu? = null,
    val mall: Mall? = null,
    val modified_at: String? = null,
    var quantity: Int? = null,
    val shop: Shop? = null,
    val spec: Sku? = null,
    val price_drop: Price? = null,
    val spec_price: NewSpecPrice? = null,
    val promotion_price: Price? = null,
    val is_promotional: Boolean = false,
    @SerializedName(value = "promotion_biz_id", alternate = ["biz_id"])
    val promotion_biz_id: String? = null,
    var freeShippingIndex: Int = -1
)
