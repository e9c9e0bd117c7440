/*
 * Pairs an spu_id with a sku_id; Gson accepts either snake_case or camelCase keys, and two entries
 * match when both ids match.
 */
package lib.common.datasource.entity.news.cart

import com.google.gson.annotations.SerializedName

/**
 * spu_id 与 sku_id 的对应关系
 */
data class SpuSkuIdEntry(
    @SerializedName(
        value = "spu_id",
        alternate = ["spuId"],
    )
    val spu_id: String? = null,

    @SerializedName(
        value = "sku_id",
        alternate = ["skuId"],
    )
    val sku_id: String? = null
) {
    override fun equals(other: Any?): Boolean {
        if (other is SpuSkuIdEntry) {
            return spu_id == other.spu_id && sku_id == other.sku_id
        }
        // Other types fall back to identity comparison, which never matches here.
        return super.equals(other)
    }
}
