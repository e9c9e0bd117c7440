/*
 * Pairs a Coord box with a type string; either may be null.
 */
package lib.common.datasource.entity.old.insta

data class CoordType(
    val coord: Coord? = null,
    val type: String? = null
)
