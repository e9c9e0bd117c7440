package lib.common.datasource.entity.old.insta

import lib.common.datasource.entity.old.user.UserOld

/** A community post: its author, text and images. */
data class Post(
    val id: String? = null,
    val content: String? = null,
    val author: UserOld? = null,
    val images: List<ImagesObject>? = null
)
