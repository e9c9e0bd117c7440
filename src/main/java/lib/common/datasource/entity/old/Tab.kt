/*
 * Describes one entry of a NavTab tabs list, and every property is nullable with a null default.
 */
package lib.common.datasource.entity.old

data class Tab(
    val active_icon: String? = null,
    val badge: Boolean? = null,
    val bigger: Boolean? = null,
    val icon: String? = null,
    val one_shot: String? = null,
    val position: Int? = null,
    val target: String? = null
)
