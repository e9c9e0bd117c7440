package lib.base.common.utils

import android.content.Context
import android.content.res.Resources

object ScreenUtils {
    @JvmStatic
    fun getScreenWidth(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.widthPixels

    @JvmStatic
    fun getScreenHeight(context: Context?): Int = (context?.resources ?: Resources.getSystem()).displayMetrics.heightPixels

    @JvmStatic
    fun dp2px(context: Context?, dp: Float): Int = dp(context, dp)

    @JvmStatic
    fun dp(context: Context?, dp: Int): Int = dp(context, dp.toFloat())

    /** dp to px, rounded to the nearest pixel. */
    @JvmStatic
    fun dp(context: Context?, dp: Float): Int = (DensityUtils.dp(context, dp) + 0.5f).toInt()

    /** sp to px by the system font scale, rounded. */
    @JvmStatic
    fun sp(sp: Float): Int = (sp * Resources.getSystem().displayMetrics.scaledDensity + 0.5f).toInt()
}
