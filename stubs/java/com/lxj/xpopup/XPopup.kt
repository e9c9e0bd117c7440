// Stand-in for the XPopup library (not served): only the members the app calls.
package com.lxj.xpopup

import android.content.Context
import android.view.View
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.core.PopupInfo
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

object XPopup {
    /** Collects the options and hands them to the popup in [asCustom]. */
    class Builder(context: Context?) {
        private val popupInfo = PopupInfo()

        fun dismissOnBackPressed(value: Boolean) = apply { popupInfo.isDismissOnBackPressed = value }
        fun dismissOnTouchOutside(value: Boolean) = apply { popupInfo.isDismissOnTouchOutside = value }
        fun autoDismiss(value: Boolean) = apply { popupInfo.autoDismiss = value }
        fun hasShadowBg(value: Boolean) = apply { popupInfo.hasShadowBg = value }
        /**
         * This is only stored in this stub: none of its popups read it, so nothing can be dragged
         * closed, unlike XPopup's bottom popups.
         */
        fun enableDrag(value: Boolean) = apply { popupInfo.enableDrag = value }
        fun isDestroyOnDismiss(value: Boolean) = apply { popupInfo.isDestroyOnDismiss = value }
        fun popupPosition(position: PopupPosition?) = apply { popupInfo.popupPosition = position }
        fun atView(view: View?) = apply { popupInfo.atView = view }
        fun setPopupCallback(callback: XPopupCallback?) = apply { popupInfo.xPopupCallback = callback }

        fun asCustom(popupView: BasePopupView?): BasePopupView {
            popupView!!.popupInfo = popupInfo
            return popupView
        }
    }
}
