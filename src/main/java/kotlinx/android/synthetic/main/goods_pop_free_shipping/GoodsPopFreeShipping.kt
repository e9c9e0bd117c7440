package kotlinx.android.synthetic.main.goods_pop_free_shipping

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.a_2
import lib.base.business.base.widget.RoundTextView
import lib.component.goods.R

/**
 * The cast throws ClassCastException for any Activity that does not implement a_2, so these
 * accessors only work on activities that do.
 */
public val Activity.tv_checkout: RoundTextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_checkout)
/**
 * Same rule for fragments: a Fragment not implementing a_2 fails the cast on first access.
 */
public val Fragment.tv_checkout: RoundTextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_checkout)
/**
 * Receivers already typed as a_2 need no cast.
 */
private val a_2.tv_checkout: RoundTextView
        get() = findViewByIdCached(this, R.id.tv_checkout)

public val Activity.tv_free_shipping: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_free_shipping)
public val Fragment.tv_free_shipping: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_free_shipping)
private val a_2.tv_free_shipping: TextView
        get() = findViewByIdCached(this, R.id.tv_free_shipping)

public val Activity.tv_title: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_title)
public val Fragment.tv_title: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_title)
private val a_2.tv_title: TextView
        get() = findViewByIdCached(this, R.id.tv_title)

public val Activity.tv_title_get: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_title_get)
public val Fragment.tv_title_get: TextView
        get() = (this as a_2).findViewByIdCached(this, R.id.tv_title_get)
private val a_2.tv_title_get: TextView
        get() = findViewByIdCached(this, R.id.tv_title_get)
