/*
 * An image url with its Info and a nullable list of CoordType entries.
 */
package lib.common.datasource.entity.old.insta

data class ImagesObject(
    val info: Info? = null,
    val objects: List<CoordType>? = null,
    val url: String? = null
)
