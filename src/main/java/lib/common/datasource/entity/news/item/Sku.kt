package lib.common.datasource.entity.news.item

import com.google.gson.JsonObject

/**
 * attributes maps each spec name to its value; attributeList holds the same specs as a list.
 * Order entries name the ids itemId and sku.
 */
data class Sku(
    val spuID: String? = null,
    val skuId: String? = null,
    val itemId: String? = null,
    val sku: String? = null,
    val attributes: JsonObject? = null,
    val attributeList: List<Attribute>? = null,
    val skuImage: List<String>? = null,
    val images: List<String>? = null,
    val price: Price? = null,
    val original_price: Price? = null,
    val stock_quantity: Int? = null
)
