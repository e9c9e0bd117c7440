/*
 * Maps the order-logistics layout's ids in lib.component.user.R to typed views on Activity and
 * Fragment receivers. Every getter casts its receiver to AndroidExtensions and calls
 * findViewByIdCached with the receiver and the id. The receiver, for example a BusinessActivity or
 * BusinessFragment subclass, must therefore implement that interface and have this layout shown.
 */
package kotlinx.android.synthetic.main.user_activity_order_logistics

import android.app.Activity
import android.widget.ImageView
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

public val Activity.iv_item: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_item)
public val Fragment.iv_item: ImageView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.iv_item)
public val Activity.rcv_history: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_history)
public val Fragment.rcv_history: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_history)
/**
 * Same name, type and id as rcv_item in user_activity_order_detail. The two are separate
 * declarations in separate packages, and the import a caller chooses decides which one runs,
 * though both resolve R.id.rcv_item from lib.component.user.R.
 */
public val Activity.rcv_item: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item)
public val Fragment.rcv_item: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv_item)
public val Activity.tv_logisticsCo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_logisticsCo)
public val Fragment.tv_logisticsCo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_logisticsCo)
public val Activity.tv_phone: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_phone)
public val Fragment.tv_phone: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_phone)
public val Activity.tv_status: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_status)
public val Fragment.tv_status: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_status)
public val Activity.tv_trackingNo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_trackingNo)
public val Fragment.tv_trackingNo: TextView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.tv_trackingNo)
