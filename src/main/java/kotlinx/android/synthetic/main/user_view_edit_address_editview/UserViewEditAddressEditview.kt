/*
 * Exposes the three views of the edit-address layout as nullable properties on Activity and
 * Fragment. Each public property casts its receiver to AndroidExtensions and reads a private
 * inline property, which calls findViewByIdCached with the matching R.id. A null result only means
 * the id was not found. A receiver that does not implement AndroidExtensions throws
 * ClassCastException instead.
 */
package kotlinx.android.synthetic.main.user_view_edit_address_editview

import android.app.Activity
import android.widget.LinearLayout
import androidx.fragment.app.Fragment
import com.google.android.material.textfield.TextInputEditText
import com.google.android.material.textfield.TextInputLayout
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

// Cached lookups through the kace view cache; Activity and Fragment receivers delegate here.
private inline val AndroidExtensions.layout_edit: LinearLayout?
    get() = findViewByIdCached(this, R.id.layout_edit)

private inline val AndroidExtensions.til_current: TextInputLayout?
    get() = findViewByIdCached(this, R.id.til_current)

/**
 * Here tie_current is typed as a plain TextInputEditText, while the auto-address and auto-history
 * layouts map the same id to their auto-complete views.
 */
private inline val AndroidExtensions.tie_current: TextInputEditText?
    get() = findViewByIdCached(this, R.id.tie_current)

/**
 * Casting a receiver that is not an AndroidExtensions throws rather than returning null.
 */
val Activity.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Activity.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

val Activity.tie_current: TextInputEditText?
    get() = (this as AndroidExtensions).tie_current

val Fragment.layout_edit: LinearLayout?
    get() = (this as AndroidExtensions).layout_edit

val Fragment.til_current: TextInputLayout?
    get() = (this as AndroidExtensions).til_current

val Fragment.tie_current: TextInputEditText?
    get() = (this as AndroidExtensions).tie_current
