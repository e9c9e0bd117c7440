package lib.common.datasource.entity.old.user

import lib.common.datasource.entity.old.shoppingcart.OrderEntry

/**
 * A shipped package of an order, with its carrier and tracking history (oldest first).
 */
data class OrderPackage(
    val id: String? = null,
    val status: String? = null,
    val statusV2: PackageStatus? = null,
    val carrier: Carrier? = null,
    val entries: List<OrderEntry>? = null,
    val historyV2: List<History>? = null
)

data class PackageStatus(
    val status: String? = null,
    val desc: String? = null
)

data class Carrier(
    val id: String? = null,
    val trackingNumber: String? = null,
    val localPhoneNumber: String? = null
)
