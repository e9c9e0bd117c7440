// Stand-in for the XPopup library (not served): only the members the app calls.
package com.lxj.xpopup.interfaces

import com.lxj.xpopup.core.BasePopupView

interface XPopupCallback {
    /** Runs on every show, after the content exists and before it is on screen. */
    fun beforeShow(popupView: BasePopupView?) {}

    /** Runs once the popup has left the screen. */
    fun onDismiss(popupView: BasePopupView?) {}
}
