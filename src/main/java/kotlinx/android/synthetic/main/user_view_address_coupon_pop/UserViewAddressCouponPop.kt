/*
 * Exposes the views of the address coupon popup layout as typed properties on Fragment and
 * Activity receivers. Each getter casts its receiver to AndroidExtensions, fetches the view by
 * R.id through findViewByIdCached, and casts it to the declared widget type. This file keeps no
 * state, and every read makes a new findViewByIdCached call. The private AndroidExtensions getters
 * do the same lookup without the receiver cast.
 */
package kotlinx.android.synthetic.main.user_view_address_coupon_pop

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions

import lib.base.business.base.widget.RoundTextView
import lib.component.user.R

/**
 * RoundTextView comes from lib.base.business.base.widget. A view of any other class under
 * R.id.btn_coupon fails this cast, even a plain TextView.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.btn_coupon: RoundTextView get() {
        return findViewByIdCached(this, R.id.btn_coupon) as RoundTextView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.iv_close: ImageView get() {
        return findViewByIdCached(this, R.id.iv_close) as ImageView
}
/**
 * In this file iv_coupon is typed TextView, so the view with R.id.iv_coupon must be a TextView or
 * a subclass of one for the cast to pass.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.iv_coupon: TextView get() {
        return findViewByIdCached(this, R.id.iv_coupon) as TextView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.tv_sub_title: TextView get() {
        return findViewByIdCached(this, R.id.tv_sub_title) as TextView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.tv_title: TextView get() {
        return findViewByIdCached(this, R.id.tv_title) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.btn_coupon: RoundTextView get() {
        // Both casts can throw: the Fragment must be an AndroidExtensions, and the view found must be a
        // RoundTextView.
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_coupon) as RoundTextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.iv_close: ImageView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_close) as ImageView
}
/**
 * The Fragment getter keeps the TextView type for iv_coupon, matching the private getter above.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.iv_coupon: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_coupon) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.tv_sub_title: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_sub_title) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.tv_title: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.btn_coupon: RoundTextView get() {
        // Activity receivers follow the same rule; a missing view or a receiver that is not an AndroidExtensions
        // ends in an exception, never a null result.
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_coupon) as RoundTextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.iv_close: ImageView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_close) as ImageView
}
/**
 * The Activity getter also casts iv_coupon to TextView, so the same layout rule holds for both
 * receivers.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.iv_coupon: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_coupon) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.tv_sub_title: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_sub_title) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.tv_title: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title) as TextView
}
