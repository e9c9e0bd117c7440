package kotlinx.android.synthetic.main.user_view_text_pop

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.a_2
import lib.base.business.base.widget.RoundTextView
import lib.component.user.R

/**
 * Each Activity and Fragment accessor casts the host to a_2, and that cast throws
 * ClassCastException if the host does not implement it.
 */
val Activity.btn_coupon: RoundTextView get() = (this as a_2).findViewByIdCached(this, R.id.btn_coupon)

/**
 * The fragment itself goes to the same cached lookup that the Activity variant uses.
 */
val Fragment.btn_coupon: RoundTextView
    get() = (this as a_2).findViewByIdCached(this, R.id.btn_coupon)

private val a_2.btn_coupon: RoundTextView get() = findViewByIdCached(this, R.id.btn_coupon)

val Activity.iv_close: ImageView get() = (this as a_2).findViewByIdCached(this, R.id.iv_close)

val Fragment.iv_close: ImageView
    get() = (this as a_2).findViewByIdCached(this, R.id.iv_close)

private val a_2.iv_close: ImageView get() = findViewByIdCached(this, R.id.iv_close)

val Activity.iv_coupon: ImageView get() = (this as a_2).findViewByIdCached(this, R.id.iv_coupon)

val Fragment.iv_coupon: ImageView
    get() = (this as a_2).findViewByIdCached(this, R.id.iv_coupon)

private val a_2.iv_coupon: ImageView get() = findViewByIdCached(this, R.id.iv_coupon)

val Activity.tv_sub_title: TextView get() = (this as a_2).findViewByIdCached(this, R.id.tv_sub_title)

val Fragment.tv_sub_title: TextView
    get() = (this as a_2).findViewByIdCached(this, R.id.tv_sub_title)

private val a_2.tv_sub_title: TextView get() = findViewByIdCached(this, R.id.tv_sub_title)

val Activity.tv_title: TextView get() = (this as a_2).findViewByIdCached(this, R.id.tv_title)

val Fragment.tv_title: TextView
    get() = (this as a_2).findViewByIdCached(this, R.id.tv_title)

private val a_2.tv_title: TextView get() = findViewByIdCached(this, R.id.tv_title)
