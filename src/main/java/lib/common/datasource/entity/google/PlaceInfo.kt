/*
 * Gson reads display_value from JSON key "name" or its alternate "description"; plus_code stays an
 * unparsed JsonObject.
 */
package lib.common.datasource.entity.google

import com.google.gson.JsonObject
import com.google.gson.annotations.SerializedName

data class PlaceInfo(
    @SerializedName(value = "name", alternate = ["description"])
    val display_value: String? = null,
    val place_id: String? = null,
    val plus_code: JsonObject? = null,
)
