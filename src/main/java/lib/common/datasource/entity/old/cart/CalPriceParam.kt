package lib.common.datasource.entity.old.cart

/**
 * What to price (and then order): a saved checkout, or cart entries as "spu-sku-quantity".
 */
data class CalPriceParam(
    val checkout_id: String? = null,
    val custom_checkout_entry_ids: List<String>? = null,
    val address_id: String? = null,
    val coupon_codes: List<String>? = null
)
