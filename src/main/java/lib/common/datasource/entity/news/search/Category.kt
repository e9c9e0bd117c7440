package lib.common.datasource.entity.news.search

import com.google.gson.annotations.SerializedName

/**
 * A category as search suggests it and filters by it; name and value read the same data under
 * the names the other filter entries use.
 */
data class Category(
    @SerializedName(value = "category_id", alternate = ["value"])
    val category_id: String? = null,
    @SerializedName(value = "category_name", alternate = ["name"])
    val category_name: String? = null
) {
    val name: String? get() = category_name
    val value: String? get() = category_id
}
