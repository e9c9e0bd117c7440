/*
 * Four nullable integer edges of a box: top, bottom, left and right.
 */
package lib.common.datasource.entity.old.insta

data class Coord(
    val bottom: Int? = null,
    val left: Int? = null,
    val right: Int? = null,
    val top: Int? = null
)
