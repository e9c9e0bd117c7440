package kotlinx.android.synthetic.main.user_view_region

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.a_2
import lib.component.user.R

/**
 * The cast throws ClassCastException unless this Activity also implements a_2.
 */
val Activity.rv: RecyclerView get() = (this as a_2).findViewByIdCached(this, R.id.rv)

val Fragment.rv: RecyclerView
    get() = (this as a_2).findViewByIdCached(this, R.id.rv)

private val a_2.rv: RecyclerView get() = findViewByIdCached(this, R.id.rv)
