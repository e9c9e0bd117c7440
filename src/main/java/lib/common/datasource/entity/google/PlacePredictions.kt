/*
 * Pairs a list of PlaceInfo predictions with a status string; missing fields stay null.
 */
package lib.common.datasource.entity.google

data class PlacePredictions(
    val predictions: List<PlaceInfo>? = null,
    val status: String? = null,
)
