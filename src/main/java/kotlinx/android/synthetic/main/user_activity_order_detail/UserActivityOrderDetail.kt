/*
 * Supplies the order-detail layout's views, resolved from lib.component.user.R, as extension
 * properties on Activity and on Fragment. The two getters of each pair differ only in their
 * receiver: they cast it to AndroidExtensions, then call findViewByIdCached with the id. So only
 * receivers that implement that interface can read them, such as BusinessActivity and
 * BusinessFragment through AndroidExtensionsImpl. Read a Fragment's properties only after its view
 * has been created.
 */
package kotlinx.android.synthetic.main.user_activity_order_detail

import android.app.Activity
import android.widget.Button
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

/**
 * Typed as Button, unlike the ImageView buttons of the goods layouts, so the view under btn_faq
 * must be a Button or a subclass of it.
 */
public val Activity.btn_faq: Button
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_faq)
public val Fragment.btn_faq: Button
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.btn_faq)
/**
 * rcv_fee, rcv_item and rcv_package are separate RecyclerViews, and each needs its own adapter and
 * layout manager before it shows rows.
 */
public val Activity.rcv_fee: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_fee)
public val Fragment.rcv_fee: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_fee)
/**
 * rcv_item also exists in the user_activity_order_logistics package with the same receivers and
 * type. A file that imports both packages must pick one by import or qualify the name.
 */
public val Activity.rcv_item: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item)
public val Fragment.rcv_item: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item)
public val Activity.rcv_package: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_package)
public val Fragment.rcv_package: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_package)
public val Activity.tv_address: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_address)
public val Fragment.tv_address: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_address)
public val Activity.tv_fee: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_fee)
public val Fragment.tv_fee: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_fee)
public val Activity.tv_name: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_name)
public val Fragment.tv_name: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_name)
/**
 * tv_orderNo and tv_orderNo2 are distinct ids, and each getter looks up only its own view.
 */
public val Activity.tv_orderNo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderNo)
public val Fragment.tv_orderNo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderNo)
public val Activity.tv_orderNo2: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderNo2)
public val Fragment.tv_orderNo2: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderNo2)
public val Activity.tv_orderStatus: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderStatus)
public val Fragment.tv_orderStatus: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderStatus)
public val Activity.tv_orderTime: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderTime)
public val Fragment.tv_orderTime: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_orderTime)
public val Activity.tv_payMethod: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_payMethod)
public val Fragment.tv_payMethod: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_payMethod)
