/*
 * Wraps a single optional id, which stays null unless one is supplied.
 */
package lib.common.datasource.entity.news.user

data class AddressUpsertResponse(
    val id: String? = null
)
