// Stand-in for the XPopup library (not served): a popup placed above or below the Builder's atView.
package com.lxj.xpopup.core

import android.content.Context
import android.view.Gravity
import com.lxj.xpopup.enums.PopupPosition

abstract class AttachPopupView(context: Context) : BasePopupView(context) {
    override fun createContentParams() =
        LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT, Gravity.TOP or Gravity.START)

    override fun onLayout(changed: Boolean, left: Int, top: Int, right: Int, bottom: Int) {
        super.onLayout(changed, left, top, right, bottom)
        val anchor = popupInfo.atView ?: return
        val at = IntArray(2).also { anchor.getLocationInWindow(it) }
        val own = IntArray(2).also { getLocationInWindow(it) }
        val content = popupContentView
        val x = (at[0] - own[0]).coerceIn(0, maxOf(0, width - content.measuredWidth))
        // With no position, the popup always goes below the anchor here, even past the window's
        // edge; XPopup places it above when there is no room below.
        val y = if (popupInfo.popupPosition == PopupPosition.Top) at[1] - own[1] - content.measuredHeight
        else at[1] - own[1] + anchor.height
        content.layout(x, y, x + content.measuredWidth, y + content.measuredHeight)
    }
}
