/*
 * A community user together with the posts they have made.
 */
package lib.common.datasource.entity.old.user

import lib.common.datasource.entity.old.insta.Post

data class InstaUser(
    val user: UserOld? = null,
    val posts: List<Post>? = null
)
