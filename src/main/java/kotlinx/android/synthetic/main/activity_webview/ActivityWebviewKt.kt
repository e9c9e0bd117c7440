package kotlinx.android.synthetic.main.activity_webview

import android.app.Activity
import android.view.View
import android.widget.LinearLayout

import androidx.fragment.app.Fragment

import com.kanyun.kace.a_2

import lib.base.business.R

/**
 * If the layout lacks either id, the getter returns null rather than throwing.
 */
private val a_2.container: LinearLayout?
  get() = findViewByIdCached(this, R.id.container) as LinearLayout?

private val a_2.webview_title: View?
  get() = findViewByIdCached(this, R.id.webview_title)

/**
 * Activity and Fragment receivers are both cast to a_2, so any other receiver throws
 * ClassCastException.
 */
val Activity.container: LinearLayout?
  get() = (this as a_2).findViewByIdCached(this, R.id.container) as LinearLayout?

val Activity.webview_title: View?
  get() = (this as a_2).findViewByIdCached(this, R.id.webview_title)

val Fragment.container: LinearLayout?
  get() = (this as a_2).findViewByIdCached(this, R.id.container) as LinearLayout?

val Fragment.webview_title: View?
  get() = (this as a_2).findViewByIdCached(this, R.id.webview_title)
