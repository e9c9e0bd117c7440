/*
 * Exposes eight views of one layout as extension properties, with ids taken from
 * lib.component.cart.R: two AppCompatImageView, four TextView, one ConstraintLayout and one view
 * typed only as View. Three parallel sets cover the same eight ids with the same casts: private
 * ones on AndroidExtensions, and public ones on Activity and on Fragment. Each read calls
 * findViewByIdCached with the receiver as owner and stores nothing here. Adding or retyping a view
 * therefore means changing all three sets together.
 */
package kotlinx.android.synthetic.main.cart_view_cart_header

import android.view.View
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.ConstraintLayout

import com.kanyun.kace.AndroidExtensions

import lib.component.cart.R

/**
 * This getter casts to AppCompatImageView, so a plain ImageView under this id fails even though it
 * would pass an ImageView cast.
 */
private val AndroidExtensions.arrow1_cart_header: AppCompatImageView
    get() = findViewByIdCached(this, R.id.arrow1_cart_header) as AppCompatImageView

private val AndroidExtensions.arrow2_cart_header: AppCompatImageView
    get() = findViewByIdCached(this, R.id.arrow2_cart_header) as AppCompatImageView

private val AndroidExtensions.desc_cart_header: TextView
    get() = findViewByIdCached(this, R.id.desc_cart_header) as TextView

/**
 * This is the only getter without a cast. Because it is typed View, it accepts whatever widget
 * class the layout puts under this id.
 */
private val AndroidExtensions.divider_cart_header: View
    get() = findViewByIdCached(this, R.id.divider_cart_header)

private val AndroidExtensions.layout_cart_header: ConstraintLayout
    get() = findViewByIdCached(this, R.id.layout_cart_header) as ConstraintLayout

private val AndroidExtensions.return_cart_header: TextView
    get() = findViewByIdCached(this, R.id.return_cart_header) as TextView

private val AndroidExtensions.subtitle_cart_header: TextView
    get() = findViewByIdCached(this, R.id.subtitle_cart_header) as TextView

private val AndroidExtensions.title_cart_header: TextView
    get() = findViewByIdCached(this, R.id.title_cart_header) as TextView

/**
 * Every Activity getter casts its receiver to AndroidExtensions first, so reading one from an Activity that is
 * not one throws ClassCastException.
 */
val android.app.Activity.arrow1_cart_header: AppCompatImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.arrow1_cart_header) as AppCompatImageView

val android.app.Activity.arrow2_cart_header: AppCompatImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.arrow2_cart_header) as AppCompatImageView

val android.app.Activity.desc_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.desc_cart_header) as TextView

/**
 * Like the private divider getter, this one returns the result without a cast, so no widget class
 * check happens here.
 */
val android.app.Activity.divider_cart_header: View
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.divider_cart_header)

/**
 * ConstraintLayout here is the androidx class imported above, so the view under this id must be
 * that class or a subclass of it.
 */
val android.app.Activity.layout_cart_header: ConstraintLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_cart_header) as ConstraintLayout

val android.app.Activity.return_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.return_cart_header) as TextView

val android.app.Activity.subtitle_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.subtitle_cart_header) as TextView

val android.app.Activity.title_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.title_cart_header) as TextView

/**
 * The Fragment itself, not its host Activity, is cast to AndroidExtensions and passed to findViewByIdCached, so
 * the Fragment class must be one.
 */
val androidx.fragment.app.Fragment.arrow1_cart_header: AppCompatImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.arrow1_cart_header) as AppCompatImageView

val androidx.fragment.app.Fragment.arrow2_cart_header: AppCompatImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.arrow2_cart_header) as AppCompatImageView

val androidx.fragment.app.Fragment.desc_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.desc_cart_header) as TextView

/**
 * This is the Fragment copy of the divider getter, and it is also uncast.
 */
val androidx.fragment.app.Fragment.divider_cart_header: View
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.divider_cart_header)

val androidx.fragment.app.Fragment.layout_cart_header: ConstraintLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_cart_header) as ConstraintLayout

val androidx.fragment.app.Fragment.return_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.return_cart_header) as TextView

val androidx.fragment.app.Fragment.subtitle_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.subtitle_cart_header) as TextView

/**
 * This is the last of the eight Fragment getters, and its ids match the Activity and private sets
 * one for one.
 */
val androidx.fragment.app.Fragment.title_cart_header: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.title_cart_header) as TextView
