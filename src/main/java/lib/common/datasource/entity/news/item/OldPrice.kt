package lib.common.datasource.entity.news.item

/**
 * The older price shape: v is the value in major units (e.g. "12.99"), c the currency code.
 */
data class OldPrice(
    val c: String? = null,
    val v: String? = null
) {
    /** The same amount as a Price, whose v is in minor units: "12.99" becomes "1299". */
    fun toNew(): Price = Price(c, v?.toBigDecimalOrNull()?.movePointRight(2)?.toBigInteger()?.toString())
}
