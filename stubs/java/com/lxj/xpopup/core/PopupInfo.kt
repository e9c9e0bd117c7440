// Stand-in for the XPopup library (not served): the options a popup is shown with.
package com.lxj.xpopup.core

import android.view.View
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.interfaces.XPopupCallback

class PopupInfo {
    var isDismissOnBackPressed = true
    var isDismissOnTouchOutside = true
    /** Closes the library's built-in popups after their action; custom popups close themselves. */
    var autoDismiss = true
    var hasShadowBg = true
    /** Lets a bottom popup be dragged down to close it. */
    var enableDrag = true
    var isDestroyOnDismiss = false
    var popupPosition: PopupPosition? = null
    var atView: View? = null
    var xPopupCallback: XPopupCallback? = null
}
