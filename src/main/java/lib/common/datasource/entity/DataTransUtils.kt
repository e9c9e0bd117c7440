package lib.common.datasource.entity

/**
 * Converts the server's price values, which are minor units (cents) in a string, to normal
 * amounts. A missing or non-numeric value counts as 0.
 */
object DataTransUtils {

    /** "1299" gives 12.99. */
    fun toNormalPrice(v: String?): Double = (v?.toDoubleOrNull() ?: 0.0) / 100

    /** "1299" gives "12.99", or "12" when toInt is set (the fraction is dropped). */
    fun toNormalPriceValue(v: String?, toInt: Boolean = false): String =
        if (toInt) toNormalPrice(v).toInt().toString() else toNormalPrice(v).toString()
}
