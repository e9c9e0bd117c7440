/*
 * Nullable container pairing start, end and last_mod values with a list of Tab entries.
 */
package lib.common.datasource.entity.old

data class NavTab(
    val end: Long? = null,
    val last_mod: Long? = null,
    val start: Long? = null,
    val tabs: List<Tab>? = null
)
