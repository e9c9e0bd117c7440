package lib.common.datasource.entity.news.search

/**
 * A category node: value is its id, level its depth (1 = top), children the next level down.
 */
data class Children(
    val name: String? = null,
    val value: String? = null,
    val logo: String? = null,
    val level: Int? = null,
    val children: List<Children>? = null
)
