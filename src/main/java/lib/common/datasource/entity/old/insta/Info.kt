package lib.common.datasource.entity.old.insta

/** Size of an image. */
data class Info(
    val width: Int? = null,
    val height: Int? = null
)
