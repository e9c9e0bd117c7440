// Stand-in for the XPopup library (not served): only the members the app calls.
package com.lxj.xpopup.util

import android.content.Context

object XPopupUtils {
    /** Height of the window area the app may use, in pixels. */
    @JvmStatic
    fun getAppHeight(context: Context): Int = context.resources.displayMetrics.heightPixels

    @JvmStatic
    fun getScreenWidth(context: Context): Int = context.resources.displayMetrics.widthPixels
}
