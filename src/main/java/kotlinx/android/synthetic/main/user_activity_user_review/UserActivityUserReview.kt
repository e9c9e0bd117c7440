/*
 * Provides typed EditText accessors for the user-review form layout, with ids from
 * lib.component.user.R, on both Activity and Fragment. Each getter casts the receiver to
 * AndroidExtensions and defers to findViewByIdCached, so reading one from a receiver that does not
 * implement AndroidExtensions throws ClassCastException.
 */
package kotlinx.android.synthetic.main.user_activity_user_review

import android.app.Activity
import android.widget.EditText
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

public val Activity.et_address: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_address)
public val Fragment.et_address: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_address)
/**
 * Distinct from tv_name of user_activity_order_detail: both the id and the type differ (EditText
 * here, TextView there).
 */
public val Activity.et_name: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_name)
public val Fragment.et_name: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_name)
public val Activity.et_order: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_order)
public val Fragment.et_order: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_order)
public val Activity.et_problem: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_problem)
public val Fragment.et_problem: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_problem)
public val Activity.et_subject: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_subject)
public val Fragment.et_subject: EditText
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.et_subject)
