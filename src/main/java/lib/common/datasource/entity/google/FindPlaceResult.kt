package lib.common.datasource.entity.google

/**
 * Reply of the Places "find place from text" call, asked for the types field only.
 */
data class FindPlaceResult(
    val candidates: List<PlaceCandidate>? = null,
    val status: String? = null
)

data class PlaceCandidate(
    val place_id: String? = null,
    val types: List<String>? = null
)
