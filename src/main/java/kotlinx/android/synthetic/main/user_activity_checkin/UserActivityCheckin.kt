/*
 * Gives the rcv id a RecyclerView accessor each for Activity, Fragment and AndroidExtensions
 * receivers, all resolving through findViewByIdCached with the receiver as first argument.
 */
package kotlinx.android.synthetic.main.user_activity_checkin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

/**
 * The cast throws ClassCastException on an Activity that does not implement AndroidExtensions.
 */
public val Activity.rcv: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv)
/**
 * Fragments must implement AndroidExtensions too.
 */
public val Fragment.rcv: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv)
private val AndroidExtensions.rcv: RecyclerView
    get() = findViewByIdCached(this, R.id.rcv)
