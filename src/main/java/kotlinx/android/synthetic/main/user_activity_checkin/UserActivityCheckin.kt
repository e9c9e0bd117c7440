package kotlinx.android.synthetic.main.user_activity_checkin

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.a_2
import lib.component.user.R

/**
 * The cast throws ClassCastException on an Activity that does not implement a_2.
 */
public val Activity.rcv: RecyclerView
    get() = (this as a_2).findViewByIdCached(this, R.id.rcv)
public val Fragment.rcv: RecyclerView
    get() = (this as a_2).findViewByIdCached(this, R.id.rcv)
private val a_2.rcv: RecyclerView
    get() = findViewByIdCached(this, R.id.rcv)
