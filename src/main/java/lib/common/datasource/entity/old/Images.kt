/*
 * Holds a single optional promises string, null unless it is set.
 */
package lib.common.datasource.entity.old

data class Images(
    val promises: String? = null,
)
