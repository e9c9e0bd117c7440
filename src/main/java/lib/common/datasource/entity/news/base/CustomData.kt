/*
 * Holds optional event details, each nullable and defaulting to null, carried as custom_data
 * inside an SWTrackEvent.
 */
package lib.common.datasource.entity.news.base

data class CustomData(
    val value: String? = null,
    val currency: String? = null,
    val content_ids: MutableList<String>? = null,
    val contents: MutableList<String>? = null,
    val content_name: String? = null,
    val content_type: String? = null,
    val num_items: String? = null,
)
