/*
 * Holds cart banner text and image, and Gson fills scheme from the scheme_v2 key.
 */
package lib.common.datasource.entity.news.home

import com.google.gson.annotations.SerializedName

data class CartBanner(
	val text : String? = null ,
	val image : String? = null ,
	@SerializedName("scheme_v2")
	val scheme : String? = null
)
