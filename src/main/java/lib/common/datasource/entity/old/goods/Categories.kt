/*
 * A wrapper for a categories list of any element type T.
 */
package lib.common.datasource.entity.old.goods

data class Categories<T>(
    val categories: List<T>? = null
)
