/*
 * Wraps an AppForceUpdatePop in an XPopup that back presses, outside taps and auto-dismiss cannot
 * close, so once shown it stays up.
 */
package android.base.app.mvp.ui.dialog

import android.content.Context
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.XPopup

class AppForceUpdateDialog(mContext: Context) {
    private val content: AppForceUpdatePop
    private val dialog: BasePopupView

    init {
        content = AppForceUpdatePop(mContext)
        // Built once in init, with isDestroyOnDismiss false, so repeated show calls reuse this
        // popup instance.
        dialog = XPopup.Builder(mContext)
            .dismissOnBackPressed(false)
            .dismissOnTouchOutside(false)
            .isDestroyOnDismiss(false)
            .autoDismiss(false)
            .hasShadowBg(true)
            .asCustom(content)
    }

    fun show() {
        dialog.show()
    }
}
