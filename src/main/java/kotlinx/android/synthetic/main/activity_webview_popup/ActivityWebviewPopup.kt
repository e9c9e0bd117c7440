/*
 * Exposes four views of one layout as typed extension properties on Activity and Fragment, looked
 * up by id from lib.base.business.R through findViewByIdCached. Nothing is stored here. Every read
 * repeats the lookup on the receiver, which must implement AndroidExtensions, and casts the result
 * to a fixed widget class, so the class declared here must match the one in the layout.
 */
package kotlinx.android.synthetic.main.activity_webview_popup

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.kanyun.kace.AndroidExtensions

import lib.base.business.R

/**
 * The receiver is already typed AndroidExtensions here, so it is passed straight through as both
 * the target and the first argument, with no cast.
 */
private val AndroidExtensions.btn_close: ImageView
    get() = findViewByIdCached(this, R.id.btn_close) as ImageView

private val AndroidExtensions.container: LinearLayout
    get() = findViewByIdCached(this, R.id.container) as LinearLayout

private val AndroidExtensions.layout_toolbar: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

private val AndroidExtensions.tv_url: TextView
    get() = findViewByIdCached(this, R.id.tv_url) as TextView

/**
 * The Activity is cast to AndroidExtensions before the lookup, so an Activity that is not one throws
 * ClassCastException instead of returning null.
 */
val android.app.Activity.btn_close: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_close) as ImageView

/**
 * A cast to LinearLayout also accepts any subclass placed under this id, but a view of an
 * unrelated class makes the read throw ClassCastException.
 */
val android.app.Activity.container: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.container) as LinearLayout

val android.app.Activity.layout_toolbar: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

val android.app.Activity.tv_url: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_url) as TextView

/**
 * Fragment getters mirror the Activity ones id for id, and the Fragment instance is passed as the
 * owner of the lookup.
 */
val androidx.fragment.app.Fragment.btn_close: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_close) as ImageView

val androidx.fragment.app.Fragment.container: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.container) as LinearLayout

val androidx.fragment.app.Fragment.layout_toolbar: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

val androidx.fragment.app.Fragment.tv_url: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_url) as TextView
