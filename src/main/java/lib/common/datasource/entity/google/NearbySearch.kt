package lib.common.datasource.entity.google

/**
 * Reply of the Places nearby search; each result's name lands in PlaceInfo.display_value.
 */
data class NearbySearch(
    val results: List<PlaceInfo>? = null,
    val status: String? = null
)
