/*
 * Gives Activity and Fragment receivers typed access to the explore layout's views by id from
 * lib.component.goods.R, each through the receiver's findViewByIdCached lookup.
 */
package kotlinx.android.synthetic.main.goods_fragment_explore

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.legacy.widget.Space
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.component.goods.R

public val Activity.rcv_explore: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_explore)
public val Fragment.rcv_explore: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_explore)
/**
 * This can be passed to setSwipeRefreshLayout of BusinessActivity or BusinessFragment, so that
 * their hideLoading ends this layout's refresh.
 */
public val Activity.refresh_explore: SmartRefreshLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.refresh_explore)
public val Fragment.refresh_explore: SmartRefreshLayout
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.refresh_explore)
public val Activity.top_explore: Space
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_explore)
public val Fragment.top_explore: Space
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.top_explore)
