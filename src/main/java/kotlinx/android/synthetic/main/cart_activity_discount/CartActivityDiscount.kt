/*
 * Typed shortcuts to the views of the cart discount layout, for an activity or fragment that shows
 * it. Each id gets a pair of extension properties, one on Activity and one on Fragment. Both cast
 * the receiver to AndroidExtensions and ask its findViewByIdCached for the view by id. A receiver
 * that does not implement AndroidExtensions throws ClassCastException when a property is first
 * read.
 */
package kotlinx.android.synthetic.main.cart_activity_discount

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.kanyun.kace.AndroidExtensions
import lib.base.business.base.widget.MyConsecutiveScrollerLayout
import lib.component.cart.R

/**
 * The ids come from the cart module's R, so they must belong to that module's resources. Each
 * property name equals its id name.
 */
public val Activity.cart_cart_discount: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.cart_cart_discount)
/**
 * Fragment twin of the property above: the same id and type, with the fragment itself passed as
 * the owner of the lookup.
 */
public val Fragment.cart_cart_discount: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.cart_cart_discount)
public val Activity.count_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.count_cart_discount)
public val Fragment.count_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.count_cart_discount)
/**
 * Typed as the countdown library's view, so callers reach its timer methods directly; the layout
 * must declare that same class.
 */
public val Activity.counter_cart_discount: CountdownView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.counter_cart_discount)
public val Fragment.counter_cart_discount: CountdownView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.counter_cart_discount)
public val Activity.day_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.day_cart_discount)
public val Fragment.day_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.day_cart_discount)
public val Activity.detail_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.detail_cart_discount)
public val Fragment.detail_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.detail_cart_discount)
/**
 * Typed as LinearLayout; if the layout's element type changes, this declared type has to change
 * with it.
 */
public val Activity.ends_cart_discount: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.ends_cart_discount)
public val Fragment.ends_cart_discount: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.ends_cart_discount)
public val Activity.rcv_cart_discount: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_cart_discount)
public val Fragment.rcv_cart_discount: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_cart_discount)
/**
 * Typed as the app's own scroller subclass, so callers get its methods without a cast.
 */
public val Activity.scroller_cart_discount: MyConsecutiveScrollerLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.scroller_cart_discount)
public val Fragment.scroller_cart_discount: MyConsecutiveScrollerLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.scroller_cart_discount)
public val Activity.time_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.time_cart_discount)
public val Fragment.time_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.time_cart_discount)
public val Activity.tips_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tips_cart_discount)
public val Fragment.tips_cart_discount: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tips_cart_discount)
public val Activity.top_cart_discount: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_cart_discount)
public val Fragment.top_cart_discount: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_cart_discount)
/**
 * The only plain View in this file: it gives callers no subclass methods and fits any element type
 * in the layout.
 */
public val Activity.top_tag_cart_discount: View
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_tag_cart_discount)
public val Fragment.top_tag_cart_discount: View
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_tag_cart_discount)
