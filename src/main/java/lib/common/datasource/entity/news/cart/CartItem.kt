/*
 * Models one cart line read from JSON with Gson: a SKU with its prices, promotion data, quantity,
 * selection flag, mall and text. Every property is nullable with a null default, so keys missing
 * from the payload leave fields null.
 */
package lib.common.datasource.entity.news.cart

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.shop.Mall

data class CartItem(
    val attributes: JsonObject? = null,
    val brand: String? = null,
    @SerializedName(value = "cate_id_details", alternate = ["cateIdDetails"])
    val cate_id_details: List<String>? = null,
    @SerializedName(value = "is_selected", alternate = ["isSelected"])
    val is_selected: Boolean? = null,
    val price_drop: Price? = null,
    @SerializedName(value = "promo_id", alternate = ["promoId"])
    val promo_id: String? = null,
    @SerializedName(value = "promo_type", alternate = ["promoType"])
    val promo_type: String? = null,
    @SerializedName(value = "promotion_end_nanos", alternate = ["promotionEndNanos"])
    val promotion_end_nanos: String? = null,
    @SerializedName(value = "promotion_price", alternate = ["promotionPrice"])
    val promotion_price: Price? = null,
    @SerializedName(value = "promotion_quantity", alternate = ["promotionQuantity"])
    val promotion_quantity: Int? = null,
    var quantity: Int? = null,
    @SerializedName(value = "sku_id", alternate = ["skuId"])
    val sku_id: String? = null,
    @SerializedName(value = "primary_image", alternate = ["primaryImage"])
    val primary_image: String? = null,
    @SerializedName(value = "sku_image", alternate = ["skuImage"])
    val sku_image: String? = null,
    @SerializedName(value = "sku_price", alternate = ["skuPrice"])
    val sku_price: Price? = null,
    @SerializedName(value = "sku_origin_price", alternate = ["skuOriginPrice"])
    val sku_origin_price: Price? = null,
    @SerializedName(value = "spu_id", alternate = ["spuId"])
    val spu_id: String? = null,
    val status: String? = null,
    @SerializedName(value = "spu_status", alternate = ["spuStatus"])
    val spu_status: String? = null,

    val mall: Mall? = null,
    val tips: String? = null,
    val title: String? = null,
    @SerializedName(value = "total_price", alternate = ["totalPrice"])
    val total_price: Price? = null,
)
