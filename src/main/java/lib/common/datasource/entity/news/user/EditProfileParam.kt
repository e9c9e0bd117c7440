/*
 * New profile name and avatar_url; either may be left null.
 */
package lib.common.datasource.entity.news.user

data class EditProfileParam(
    val name: String? = null,
    val avatar_url: String? = null
)
