package kotlinx.android.synthetic.main.view_loading_page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.ybq.android.spinkit.SpinKitView
import com.kanyun.kace.a_2
import lib.base.common.R

/**
 * The spin_kit id comes from lib.base.common.R. The cast to a_2 throws unless the Activity
 * implements it.
 */
val Activity.spin_kit: SpinKitView get() = (this as a_2).findViewByIdCached(this, R.id.spin_kit)

val Fragment.spin_kit: SpinKitView
    get() = (this as a_2).findViewByIdCached(this, R.id.spin_kit)

private val a_2.spin_kit: SpinKitView get() = findViewByIdCached(this, R.id.spin_kit)
