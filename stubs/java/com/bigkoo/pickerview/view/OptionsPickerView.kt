// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): only the members
// the app calls: the picker's container and, in dialog mode, the dialog holding it.
package com.bigkoo.pickerview.view

import android.app.Dialog
import android.content.Context
import android.widget.FrameLayout

class OptionsPickerView<T>(context: Context, isDialog: Boolean) {
    private val container = FrameLayout(context)
    private val dialog: Dialog? = if (isDialog) Dialog(context).apply { setContentView(container) } else null

    fun getDialog(): Dialog? = dialog

    fun getDialogContainerLayout(): FrameLayout = container
}
