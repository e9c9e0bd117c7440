package lib.common.datasource.entity.google

/**
 * Reply of the Places details call, asked for the address components only.
 */
data class PlaceDetail(
    val result: PlaceDetailResult? = null,
    val status: String? = null
)

data class PlaceDetailResult(
    val address_components: List<AddressComponent>? = null
)

data class AddressComponent(
    val long_name: String? = null,
    val short_name: String? = null,
    val types: List<String>? = null
)
