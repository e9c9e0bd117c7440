// Stand-in for the Android-PickerView library (com.bigkoo.pickerview, not served): only the members
// the app calls.
package com.bigkoo.pickerview.builder

import android.content.Context
import com.bigkoo.pickerview.view.OptionsPickerView

class OptionsPickerBuilder(private val context: Context) {
    private var dialog = false

    /** Puts the picker in its own dialog. */
    fun isDialog(isDialog: Boolean) = apply { dialog = isDialog }

    fun <T> build() = OptionsPickerView<T>(context, dialog)
}
