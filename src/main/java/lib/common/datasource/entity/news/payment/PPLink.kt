/*
 * Data holder for one link; every field is nullable and defaults to null.
 */
package lib.common.datasource.entity.news.payment

data class PPLink(
        val href: String? = null,
        val rel: String? = null,
        val method: String? = null,
        val description: String? = null,
        val enctype: String? = null
)
