/*
 * Extension properties on Activity and Fragment that reach the web view screen's container and
 * title views through findViewByIdCached, keyed by resource id.
 */
package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.AndroidExtensions

import lib.base.business.R

/**
 * The nullable cast keeps null for a missing id, and a non-LinearLayout under this id throws
 * ClassCastException.
 */
private val AndroidExtensions.container: LinearLayout?
  get() = findViewByIdCached(this, R.id.container) as LinearLayout?

private val AndroidExtensions.webview_title: View?
  get() = findViewByIdCached(this, R.id.webview_title)

/**
 * Activity and Fragment receivers are both cast to AndroidExtensions, so any other receiver throws
 * ClassCastException.
 */
val Activity.container: LinearLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.container) as LinearLayout?

val Activity.webview_title: View?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.webview_title)

/**
 * Fragment getters pass the fragment itself, not its activity, to findViewByIdCached.
 */
val Fragment.container: LinearLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.container) as LinearLayout?

val Fragment.webview_title: View?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.webview_title)
