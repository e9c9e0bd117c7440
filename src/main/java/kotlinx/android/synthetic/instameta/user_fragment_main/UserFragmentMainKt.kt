/*
 * Extension properties on Activity and Fragment that expose the user main screen's views by
 * resource id. Each public getter casts its receiver to AndroidExtensions and passes both the
 * receiver and the id to findViewByIdCached. It then narrows the result with a nullable cast, so a
 * missing view stays null. A view of another class under that id throws ClassCastException. The
 * status bar getters skip the narrowing because the lookup's result is already assignable to
 * View?.
 */
package kotlinx.android.synthetic.instameta.user_fragment_main

import android.app.Activity
import android.view.View
import android.widget.ImageView
import android.widget.RelativeLayout

import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView

import com.kanyun.kace.AndroidExtensions
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lib.component.user.R

/**
 * These private getters start from a receiver that is already an AndroidExtensions, so they need
 * no receiver cast, only the nullable narrowing of the result.
 */
private val AndroidExtensions.btn_set: ImageView?
  get() = findViewByIdCached(this, R.id.btn_set) as ImageView?

private val AndroidExtensions.layout_toolbar: RelativeLayout?
  get() = findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout?

private val AndroidExtensions.rcv_goods_home_item: RecyclerView?
  get() = findViewByIdCached(this, R.id.rcv_goods_home_item) as RecyclerView?

private val AndroidExtensions.refresh_user_main: SmartRefreshLayout?
  get() = findViewByIdCached(this, R.id.refresh_user_main) as SmartRefreshLayout?

private val AndroidExtensions.status_bar_user_main: View?
  get() = findViewByIdCached(this, R.id.status_bar_user_main)

/**
 * The receiver must be an AndroidExtensions, or the cast throws ClassCastException before any lookup. A missing
 * id yields null.
 */
val Activity.btn_set: ImageView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_set) as ImageView?

val Activity.layout_toolbar: RelativeLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout?

val Activity.rcv_goods_home_item: RecyclerView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_goods_home_item) as RecyclerView?

val Activity.refresh_user_main: SmartRefreshLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.refresh_user_main) as SmartRefreshLayout?

val Activity.status_bar_user_main: View?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.status_bar_user_main)

/**
 * The same rule holds for Fragments: one that is not an AndroidExtensions fails the cast.
 */
val Fragment.btn_set: ImageView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_set) as ImageView?

val Fragment.layout_toolbar: RelativeLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.layout_toolbar) as RelativeLayout?

val Fragment.rcv_goods_home_item: RecyclerView?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_goods_home_item) as RecyclerView?

val Fragment.refresh_user_main: SmartRefreshLayout?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.refresh_user_main) as SmartRefreshLayout?

val Fragment.status_bar_user_main: View?
  get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.status_bar_user_main)
