package kotlinx.android.synthetic.main.view_loading_page

import android.app.Activity
import androidx.fragment.app.Fragment
import com.github.ybq.android.spinkit.SpinKitView
import com.kanyun.kace.AndroidExtensions
import lib.base.common.R

/**
 * The spin_kit id comes from lib.base.common.R. The cast to AndroidExtensions throws unless the Activity
 * implements it.
 */
val Activity.spin_kit: SpinKitView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.spin_kit)

val Fragment.spin_kit: SpinKitView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.spin_kit)

private val AndroidExtensions.spin_kit: SpinKitView get() = findViewByIdCached(this, R.id.spin_kit)
