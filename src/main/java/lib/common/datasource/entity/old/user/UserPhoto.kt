/*
 * A photo of the user, given only by its URL.
 */
package lib.common.datasource.entity.old.user

data class UserPhoto(
    val url: String? = null
)
