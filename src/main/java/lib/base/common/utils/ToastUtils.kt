package lib.base.common.utils

import android.widget.Toast

object ToastUtils {
    /** A short toast; null or empty text shows nothing. */
    @JvmStatic
    fun show(msg: CharSequence?) {
        if (msg.isNullOrEmpty()) return
        Toast.makeText(BaseUtils.getApp(), msg, Toast.LENGTH_SHORT).show()
    }
}
