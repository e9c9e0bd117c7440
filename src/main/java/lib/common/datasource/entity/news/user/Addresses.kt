/*
 * Wraps a nullable list of Address records, so null is distinct from an empty list.
 */
package lib.common.datasource.entity.news.user

data class Addresses(
    val addresses: List<Address>? = null,
)
