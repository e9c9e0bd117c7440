package kotlinx.android.synthetic.main.activity_webview_popup

import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView

import com.kanyun.kace.a_2

import lib.base.business.R

/**
 * The cast to a non-null ImageView throws if the lookup returns null or another view type, so the
 * layout must define btn_close as an ImageView.
 */
private val a_2.btn_close: ImageView
    get() = findViewByIdCached(this, R.id.btn_close) as ImageView

private val a_2.container: LinearLayout
    get() = findViewByIdCached(this, R.id.container) as LinearLayout

private val a_2.layout_toolbar: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

private val a_2.tv_url: TextView
    get() = findViewByIdCached(this, R.id.tv_url) as TextView

/**
 * The Activity is cast to a_2 before the lookup, so an Activity that is not one throws
 * ClassCastException instead of returning null.
 */
val android.app.Activity.btn_close: ImageView
    get() = (this as a_2).findViewByIdCached(this, R.id.btn_close) as ImageView

val android.app.Activity.container: LinearLayout
    get() = (this as a_2).findViewByIdCached(this, R.id.container) as LinearLayout

val android.app.Activity.layout_toolbar: RelativeLayout
    get() = (this as a_2).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

val android.app.Activity.tv_url: TextView
    get() = (this as a_2).findViewByIdCached(this, R.id.tv_url) as TextView

val androidx.fragment.app.Fragment.btn_close: ImageView
    get() = (this as a_2).findViewByIdCached(this, R.id.btn_close) as ImageView

val androidx.fragment.app.Fragment.container: LinearLayout
    get() = (this as a_2).findViewByIdCached(this, R.id.container) as LinearLayout

val androidx.fragment.app.Fragment.layout_toolbar: RelativeLayout
    get() = (this as a_2).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout

val androidx.fragment.app.Fragment.tv_url: TextView
    get() = (this as a_2).findViewByIdCached(this, R.id.tv_url) as TextView
