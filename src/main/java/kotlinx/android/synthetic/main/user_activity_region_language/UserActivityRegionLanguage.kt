/*
 * Binds seven ids from the user component's R class to typed view accessors for Activity, Fragment
 * and AndroidExtensions receivers. Every getter hands the receiver itself and the id to
 * findViewByIdCached, so the receiver's own AndroidExtensions implementation decides how views are
 * found and reused. The file holds no state and needs no order of calls; the one precondition is
 * that the receiver implements AndroidExtensions.
 */
package kotlinx.android.synthetic.main.user_activity_region_language

import android.app.Activity
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.RelativeLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

/**
 * Every id below gets three accessors. The Activity and Fragment ones cast the receiver to AndroidExtensions and
 * throw ClassCastException if it does not implement it. The private one takes an AndroidExtensions receiver
 * directly and skips the cast.
 */
public val Activity.iv_region: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_region)
/**
 * Being private, this variant can only be called from code in this file.
 */
private val AndroidExtensions.iv_region: ImageView
    get() = findViewByIdCached(this, R.id.iv_region)
/**
 * A Fragment passes itself, not its host Activity, so lookups go through the Fragment's own
 * AndroidExtensions implementation.
 */
public val Fragment.iv_region: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_region)

/**
 * The declared type alone sets the result class, so each property's type must match the view class
 * used for its id in the layout.
 */
public val Activity.layout_activity: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_activity)
private val AndroidExtensions.layout_activity: LinearLayout
    get() = findViewByIdCached(this, R.id.layout_activity)
public val Fragment.layout_activity: LinearLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_activity)

/**
 * layout_language and layout_region share the RelativeLayout type, while layout_activity above is
 * a LinearLayout.
 */
public val Activity.layout_language: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_language)
private val AndroidExtensions.layout_language: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_language)
public val Fragment.layout_language: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_language)

public val Activity.layout_region: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_region)
private val AndroidExtensions.layout_region: RelativeLayout
    get() = findViewByIdCached(this, R.id.layout_region)
public val Fragment.layout_region: RelativeLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_region)

/**
 * The four TextView ids from here on follow the same three-accessor pattern with no extra logic.
 */
public val Activity.tv_done: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_done)
private val AndroidExtensions.tv_done: TextView
    get() = findViewByIdCached(this, R.id.tv_done)
public val Fragment.tv_done: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_done)

public val Activity.tv_language: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_language)
private val AndroidExtensions.tv_language: TextView
    get() = findViewByIdCached(this, R.id.tv_language)
public val Fragment.tv_language: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_language)

public val Activity.tv_region: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_region)
private val AndroidExtensions.tv_region: TextView
    get() = findViewByIdCached(this, R.id.tv_region)
public val Fragment.tv_region: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_region)
