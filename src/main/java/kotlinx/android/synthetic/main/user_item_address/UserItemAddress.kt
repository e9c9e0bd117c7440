/*
 * Exposes the views of the address item layout as typed properties on Fragment and Activity
 * receivers. Each public getter casts its receiver to AndroidExtensions, asks findViewByIdCached
 * for the view with the matching R.id, and casts the result to the declared widget type. This file
 * stores nothing, and every read makes a new findViewByIdCached call. Whether earlier lookups are
 * reused depends on that method. The private AndroidExtensions getters make the same call on a
 * receiver that is already typed AndroidExtensions, so they skip the first cast.
 */
package kotlinx.android.synthetic.main.user_item_address

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions

import lib.component.user.R

/**
 * The receiver here is already an AndroidExtensions, so only the result cast can throw. That
 * happens when R.id.cl_address resolves to a view that is not a ConstraintLayout.
 */
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.cl_address: ConstraintLayout get() {
        return findViewByIdCached(this, R.id.cl_address) as ConstraintLayout
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.iv_region: ImageView get() {
        return findViewByIdCached(this, R.id.iv_region) as ImageView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.tv_edit: TextView get() {
        return findViewByIdCached(this, R.id.tv_edit) as TextView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.tv_name: TextView get() {
        return findViewByIdCached(this, R.id.tv_name) as TextView
}
@Suppress("UNCHECKED_CAST", "NOTHING_TO_INLINE")
private val AndroidExtensions.tv_user_address: TextView get() {
        return findViewByIdCached(this, R.id.tv_user_address) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.cl_address: ConstraintLayout get() {
        // Any Fragment compiles against this getter, but a receiver that is not an AndroidExtensions makes the
        // first cast throw ClassCastException on every access.
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.cl_address) as ConstraintLayout
}
/**
 * The Fragment itself is passed as the first argument, not a view. Which hierarchy gets searched
 * is decided inside findViewByIdCached.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.iv_region: ImageView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_region) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.tv_edit: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_edit) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.tv_name: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_name) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Fragment.tv_user_address: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_user_address) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.cl_address: ConstraintLayout get() {
        // Same rule for Activity: the receiver must be an AndroidExtensions, and the view found for
        // R.id.cl_address must be a ConstraintLayout.
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.cl_address) as ConstraintLayout
}
/**
 * The Activity and Fragment getters share names, and Kotlin picks one by the static type of the
 * receiver expression.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.iv_region: ImageView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_region) as ImageView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.tv_edit: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_edit) as TextView
}
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.tv_name: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_name) as TextView
}
/**
 * The as cast accepts subclasses, so the view under R.id.tv_user_address may be a TextView or any
 * class extending it.
 */
@Suppress("NOTHING_TO_INLINE", "DEPRECATION")
val Activity.tv_user_address: TextView get() {
        return (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_user_address) as TextView
}
