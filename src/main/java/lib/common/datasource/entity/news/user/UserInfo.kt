package lib.common.datasource.entity.news.user

/**
 * The signed-in (or guest) user: profile_id and token identify the session, user holds the
 * profile, user_type is "New", "Ordered" or "Both".
 */
data class UserInfo(
    val profile_id: String? = null,
    val token: String? = null,
    val guest_token: String? = null,
    val user_type: String? = null,
    val user: UserProfile? = null
)

data class UserProfile(
    val name: String? = null,
    val email: String? = null,
    val avatar_url: String? = null
)
