/*
 * Holds optional delivery fields for an item: deliverable and free_deliver flags, a Price for
 * free_shipping_requirement, and a min_day to max_day range.
 */
package lib.common.datasource.entity.news.item

data class ItemLogistic(
    val deliverable: Boolean? = null,
    val free_deliver: Boolean? = null,
    val free_shipping_requirement: Price? = null,
    val max_day: Int? = null,// shipping time
    val min_day: Int? = null
)
