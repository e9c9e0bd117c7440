/*
 * Binds five views of the user_view_text_pop layout as extension properties on Activity and
 * Fragment: a coupon button, close and coupon images, and title and subtitle text. Each property
 * casts its host to AndroidExtensions and asks findViewByIdCached for the id from
 * lib.component.user.R, so every host using them must implement that interface.
 */
package kotlinx.android.synthetic.main.user_view_text_pop

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.base.business.base.widget.RoundTextView
import lib.component.user.R

/**
 * Each Activity and Fragment accessor casts the host to AndroidExtensions, and that cast throws
 * ClassCastException if the host does not implement it.
 */
val Activity.btn_coupon: RoundTextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_coupon)

/**
 * The coupon button is typed as RoundTextView from the shared base widgets, not a plain TextView,
 * so the view under R.id.btn_coupon must be that class.
 */
val Fragment.btn_coupon: RoundTextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_coupon)

private val AndroidExtensions.btn_coupon: RoundTextView get() = findViewByIdCached(this, R.id.btn_coupon)

/**
 * The close image has no behaviour here; any click handling is attached by whoever reads this
 * property.
 */
val Activity.iv_close: ImageView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_close)

val Fragment.iv_close: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_close)

private val AndroidExtensions.iv_close: ImageView get() = findViewByIdCached(this, R.id.iv_close)

/**
 * iv_coupon and btn_coupon are separate ids, so the coupon image and the coupon button resolve to
 * two different views.
 */
val Activity.iv_coupon: ImageView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_coupon)

val Fragment.iv_coupon: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_coupon)

private val AndroidExtensions.iv_coupon: ImageView get() = findViewByIdCached(this, R.id.iv_coupon)

/**
 * The subtitle and title accessors follow the same cast-then-lookup pattern as the others and
 * throw the same way on a host without AndroidExtensions.
 */
val Activity.tv_sub_title: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_sub_title)

val Fragment.tv_sub_title: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_sub_title)

private val AndroidExtensions.tv_sub_title: TextView get() = findViewByIdCached(this, R.id.tv_sub_title)

val Activity.tv_title: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)

val Fragment.tv_title: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)

private val AndroidExtensions.tv_title: TextView get() = findViewByIdCached(this, R.id.tv_title)
