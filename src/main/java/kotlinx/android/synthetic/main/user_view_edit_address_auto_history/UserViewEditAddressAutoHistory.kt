package kotlinx.android.synthetic.main.user_view_edit_address_auto_history

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R
import lib.component.user.base.widget.AutoCompleteHistoryTextView

// Cached lookups through the kace view cache; Activity and Fragment receivers delegate here.
private inline val AndroidExtensions.layout_edit: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_edit)

private inline val AndroidExtensions.til_current: TextInputLayout?
    get() = findViewByIdCached(this, R.id.til_current)

private inline val AndroidExtensions.tie_current: AutoCompleteHistoryTextView?
    get() = findViewByIdCached(this, R.id.tie_current)

/**
 * The cast fails with ClassCastException if this Activity is not an AndroidExtensions; a null result only means
 * the id is not found.
 */
val Activity.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Activity.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

/**
 * Typed AutoCompleteHistoryTextView here; the address variant reuses R.id.tie_current with another
 * class.
 */
val Activity.tie_current: AutoCompleteHistoryTextView?
    get() = (this as AndroidExtensions).tie_current

val Fragment.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Fragment.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

val Fragment.tie_current: AutoCompleteHistoryTextView?
    get() = (this as AndroidExtensions).tie_current
