package lib.component.user.entity

/**
 * Signs in with a provider token; the guest tokens carry the guest's cart and favourites over.
 */
data class LoginParam(
    val token: String,
    val guest_tokens: List<String>,
    val ctm: String?,
    val is_new_install: Boolean
)
