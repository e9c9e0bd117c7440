/*
 * A user as a post shows them: id, name and avatar.
 */
package lib.common.datasource.entity.old.user

data class UserOld(
    val id: String? = null,
    val name: String? = null,
    val avatar: String? = null
)
