package lib.common.datasource.entity.news.item

/**
 * One spec of a sku or review, e.g. name "Color", value "Red".
 */
data class Attribute(
    val name: String? = null,
    val value: String? = null
)
