package kotlinx.android.synthetic.main.goods_pop_free_shipping

import android.app.Activity
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.base.business.base.widget.RoundTextView
import lib.component.goods.R

/**
 * The cast throws ClassCastException for any Activity that does not implement AndroidExtensions, so these
 * accessors only work on activities that do.
 */
public val Activity.tv_checkout: RoundTextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_checkout)
/**
 * Same rule for fragments: a Fragment not implementing AndroidExtensions fails the cast on first access.
 */
public val Fragment.tv_checkout: RoundTextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_checkout)
/**
 * Receivers already typed as AndroidExtensions need no cast.
 */
private val AndroidExtensions.tv_checkout: RoundTextView
        get() = findViewByIdCached(this, R.id.tv_checkout)

public val Activity.tv_free_shipping: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_free_shipping)
public val Fragment.tv_free_shipping: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_free_shipping)
private val AndroidExtensions.tv_free_shipping: TextView
        get() = findViewByIdCached(this, R.id.tv_free_shipping)

public val Activity.tv_title: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)
public val Fragment.tv_title: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title)
private val AndroidExtensions.tv_title: TextView
        get() = findViewByIdCached(this, R.id.tv_title)

public val Activity.tv_title_get: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title_get)
public val Fragment.tv_title_get: TextView
        get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_title_get)
private val AndroidExtensions.tv_title_get: TextView
        get() = findViewByIdCached(this, R.id.tv_title_get)
