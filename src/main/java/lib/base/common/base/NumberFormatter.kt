package lib.base.common.base

import java.math.RoundingMode
import java.text.DecimalFormat
import java.text.DecimalFormatSymbols
import java.util.Locale

/**
 * Formats for short counts such as "1.5K+": digits past the pattern are cut, never rounded up.
 */
enum class NumberFormatter(pattern: String) {
    DECIMAL_ONE("0.#"),
    DECIMAL_INT("0");

    private val decimalFormat = DecimalFormat(pattern, DecimalFormatSymbols(Locale.ENGLISH)).apply {
        roundingMode = RoundingMode.DOWN
    }

    fun format(number: Number): String = synchronized(decimalFormat) { decimalFormat.format(number) }
}
