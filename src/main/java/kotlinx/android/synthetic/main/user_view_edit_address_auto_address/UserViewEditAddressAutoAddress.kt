package kotlinx.android.synthetic.main.user_view_edit_address_auto_address

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R
import lib.component.user.base.widget.AutoCompleteAddressTextView

// Cached lookups through the kace view cache; Activity and Fragment receivers delegate here.
private inline val AndroidExtensions.layout_edit: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_edit)

private inline val AndroidExtensions.til_current: TextInputLayout?
    get() = findViewByIdCached(this, R.id.til_current)

private inline val AndroidExtensions.tie_current: AutoCompleteAddressTextView?
    get() = findViewByIdCached(this, R.id.tie_current)

/**
 * Throws ClassCastException unless the Activity implements AndroidExtensions; null only means the id is absent.
 */
val Activity.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Activity.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

/**
 * The same id is typed differently in sibling packages; import the one matching the inflated
 * layout.
 */
val Activity.tie_current: AutoCompleteAddressTextView?
    get() = (this as AndroidExtensions).tie_current

/**
 * Fragment receivers must implement AndroidExtensions too.
 */
val Fragment.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Fragment.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

val Fragment.tie_current: AutoCompleteAddressTextView?
    get() = (this as AndroidExtensions).tie_current
