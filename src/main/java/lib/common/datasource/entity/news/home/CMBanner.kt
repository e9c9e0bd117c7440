/*
 * Describes a home page layout node that Gson parses, with child CMBanner nodes nested in banners
 * to form a tree. Several fields accept both camelCase and snake_case JSON keys through alternate
 * names. The element string selects a numeric view type through the companion table.
 */
package lib.common.datasource.entity.news.home

import com.google.gson.annotations.SerializedName
import lib.common.datasource.entity.news.CmUrlV2
import lib.common.datasource.entity.old.goods.SearchOpt

/**
 * banner实体
 */
data class CMBanner(
	val attributes: Attributes? = null,
	val banners: ArrayList<CMBanner>? = null,
	@SerializedName(value = "bgImage", alternate = ["bg_image"])
	val bgImage: String? = null,
	val id: String = "",
	val container: String? = null,
	@SerializedName(value = "nodeId", alternate = ["node_id"])
	val nodeId: String? = null,
	val structure: String? = null,
	val version: String? = null,
	val begin: String? = null,
	val element: String = "",
	val end: String? = null,
	val image: String? = null,
	@SerializedName(value = "searchOpt", alternate = ["search_opt"])
	val searchOpt : SearchOpt? = null,
	val scheme : CmUrlV2? = null,
) {

	/**
	 * Looked up on every access, so "grid" gives 1, while an unknown or empty element gives 0.
	 */
	val itemType get() = BANNER_ELEMENT_TYPES[element] ?: 0

	companion object {

		val BANNER_ELEMENT_CONTAINER_PAGING = "paging"

		/**
		 * Codes 1 to 17 run in sequence, and the cart slide and paging children types sit apart at
		 * 100 and 101.
		 */
		val BANNER_ELEMENT_TYPES = mapOf(
			"grid" to 1,
			"grid_banner_flip" to 2,
			"items_slide" to 3,
			"items_category_slip" to 4,
			"grid_tag_bigsmall_a" to 5,
			"grid_tag_small_3" to 6,
			"item_endless" to 7,
			"itemendless_recommend" to 8,
			"item_endless_filter" to 9,
			"banner_withitems" to 10,
			"items_grid" to 11,
			"items_grid_3" to 12,
			"items_slide_flashsale" to 13,
			"grid_tag_all" to 14,
			"item_endless_singlecolumn" to 15,
			"price_comparison_banner" to 16,
			"paging_endless" to 17,
			"items_slide_cart" to 100,
			"paging_endless_children" to 101,
		)
	}

}
