/*
 * Exposes views of a goods-component layout as extension properties on Activity and Fragment, each
 * found by its id in lib.component.goods.R. Every getter casts the receiver to AndroidExtensions
 * and asks it for the view through findViewByIdCached. BusinessActivity and BusinessFragment pass
 * that cast by delegating to AndroidExtensionsImpl, while any other receiver throws
 * ClassCastException.
 */
package kotlinx.android.synthetic.main.goods_activity_item_card

import android.app.Activity
import android.widget.FrameLayout
import android.widget.ImageView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.goods.R

/**
 * Read this only after the layout holding this id has been set, since the property's type is
 * non-null.
 */
public val Activity.btn_toolbar_search: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_toolbar_search)
public val Fragment.btn_toolbar_search: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_toolbar_search)
public val Activity.btn_toolbar_share: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_toolbar_share)
public val Fragment.btn_toolbar_share: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_toolbar_share)
public val Activity.rcv_item_card: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item_card)
public val Fragment.rcv_item_card: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item_card)
public val Activity.root_item_card: FrameLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.root_item_card)
public val Fragment.root_item_card: FrameLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.root_item_card)
