package android.base.app.mvp.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import h5.b_2

/**
 * Builds the popup once in the constructor, so every show() call reuses the same view.
 */
class AppForceUpdateDialog(mContext: Context) {
    private val content: AppForceUpdatePop
    private val dialog: BasePopupView

    init {
        content = AppForceUpdatePop(mContext)
        dialog = b_2.b_3(mContext)
            .L(false)
            .M(false)
            .i0(false)
            .F(false)
            .b0(true)
            .r(content)
    }

    fun show() {
        dialog.show()
    }
}
