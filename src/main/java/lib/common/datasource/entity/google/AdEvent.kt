/*
 * Describes a single ad event. Every field is nullable and defaults to null, so a partial record
 * still constructs, and the fields typed Any accept a value of any type.
 */
package lib.common.datasource.entity.google

data class AdEvent(
    val ad_event_id: String? = null,
    val ad_group_id: Any? = null,
    val ad_type: String? = null,
    val campaign_id: Int? = null,
    val campaign_name: String? = null,
    val campaign_type: String? = null,
    val conversion_metric: String? = null,
    val creative_id: Any? = null,
    val external_customer_id: Int? = null,
    val interaction_type: String? = null,
    val keyword: Any? = null,
    val location: Int? = null,
    val match_type: Any? = null,
    val network_subtype: String? = null,
    val network_type: String? = null,
    val placement: Any? = null,
    val timestamp: Double? = null,
    val video_id: Any? = null
)
