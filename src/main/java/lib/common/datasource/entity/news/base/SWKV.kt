/*
 * Pairs a k with a v, both optional strings defaulting to null.
 */
package lib.common.datasource.entity.news.base

data class SWKV(
    val k: String? = null,
    val v: String? = null,
)
