package kotlinx.android.synthetic.instameta.goods_pop_free_shipping

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.base.business.base.widget.RoundTextView
import lib.component.goods.R

private val AndroidExtensions.tv_checkout: RoundTextView get() = findViewByIdCached(this, R.id.tv_checkout)

private val AndroidExtensions.tv_free_shipping: TextView get() = findViewByIdCached(this, R.id.tv_free_shipping)

private val AndroidExtensions.tv_title: TextView get() = findViewByIdCached(this, R.id.tv_title)

private val AndroidExtensions.tv_title_get: TextView get() = findViewByIdCached(this, R.id.tv_title_get)

/**
 * The receiver must also be an AndroidExtensions. The cast throws ClassCastException for any Fragment that is
 * not, before the lookup runs.
 */
val Fragment.tv_checkout: RoundTextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_checkout)

val Fragment.tv_free_shipping: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_free_shipping)

val Fragment.tv_title: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)

val Fragment.tv_title_get: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title_get)

/**
 * Activities need the same AndroidExtensions cast. Names and ids match the Fragment getters and differ only by
 * receiver type.
 */
val Activity.tv_checkout: RoundTextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_checkout)

val Activity.tv_free_shipping: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_free_shipping)

val Activity.tv_title: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)

val Activity.tv_title_get: TextView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title_get)
