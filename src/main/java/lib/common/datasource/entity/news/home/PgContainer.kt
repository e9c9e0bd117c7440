/*
 * One page container: an id, empty by default, and its element.
 */
package lib.common.datasource.entity.news.home

data class PgContainer(
    val id: String = "",
    val element: PgElement? = null
)
