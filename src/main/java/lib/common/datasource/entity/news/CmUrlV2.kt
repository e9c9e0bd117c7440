/*
 * Wraps one nullable scheme string, which is null unless one is given.
 */
package lib.common.datasource.entity.news

data class CmUrlV2(
    val scheme: String? = null
)
