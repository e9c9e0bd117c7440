/*
 * Declares typed view accessors for a hot-search layout in the goods component. Each property, on
 * an Activity or a Fragment, casts the receiver to AndroidExtensions and looks up its id from
 * lib.component.goods.R with findViewByIdCached. The getter does no null or type check of its own,
 * so the receiver must implement AndroidExtensions, as BusinessActivity and BusinessFragment do,
 * and its layout must hold the id.
 */
package kotlinx.android.synthetic.main.goods_fragment_hot_search

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import com.google.android.flexbox.FlexboxLayout
import com.kanyun.kace.AndroidExtensions
import lib.component.goods.R

public val Activity.btn_goods_clean_history: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_goods_clean_history)
public val Fragment.btn_goods_clean_history: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_goods_clean_history)
/**
 * Declared as FlexboxLayout, like constraint_hot_search, so the view under this id in the layout
 * must be of that class.
 */
public val Activity.constraint_history: FlexboxLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.constraint_history)
public val Fragment.constraint_history: FlexboxLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.constraint_history)
public val Activity.constraint_hot_search: FlexboxLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.constraint_hot_search)
public val Fragment.constraint_hot_search: FlexboxLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.constraint_hot_search)
public val Activity.label_goods_history: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.label_goods_history)
public val Fragment.label_goods_history: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.label_goods_history)
public val Activity.label_goods_hot_search: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.label_goods_hot_search)
public val Fragment.label_goods_hot_search: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.label_goods_hot_search)
