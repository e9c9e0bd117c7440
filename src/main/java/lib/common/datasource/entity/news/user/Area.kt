/*
 * Immutable area record whose ids default to zero and blocked to false.
 */
package lib.common.datasource.entity.news.user

data class Area (
    val area_id: Int = 0,
    val parent_id: Int = 0,
    val area_name: String = "",
    val tag: String = "",
    val blocked: Boolean = false
)
