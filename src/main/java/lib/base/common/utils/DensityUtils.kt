/*
 * Converts dp to pixels by the context's density, or the system's when null.
 */
package lib.base.common.utils

import android.content.Context
import android.content.res.Resources

object DensityUtils {
    /** dp to px, unrounded. */
    @JvmStatic
    fun dp(context: Context?, dp: Float): Float = dp * (context?.resources ?: Resources.getSystem()).displayMetrics.density
}
