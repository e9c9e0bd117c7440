/*
 * Wraps the cities of a region as a nullable list of Area.
 */
package lib.common.datasource.entity.news.user

data class RegionCities(
    val cities: List<Area>? = null
)
