package lib.base.common.utils

import android.app.Activity
import android.content.Context
import android.content.ContextWrapper

object ActivityUtils {
    /** False for null and for a context whose activity is finishing or destroyed. */
    @JvmStatic
    fun isValidContext(context: Context?): Boolean {
        var ctx: Context? = context ?: return false
        while (ctx is ContextWrapper) {
            if (ctx is Activity) return !ctx.isFinishing && !ctx.isDestroyed
            ctx = ctx.baseContext
        }
        return true
    }
}
