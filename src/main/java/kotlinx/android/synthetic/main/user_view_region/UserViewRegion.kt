/*
 * Exposes the rv RecyclerView of the user_view_region layout as Activity and Fragment extension
 * properties, each looked up through the host's findViewByIdCached.
 */
package kotlinx.android.synthetic.main.user_view_region

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

/**
 * The cast throws ClassCastException unless this Activity also implements AndroidExtensions.
 */
val Activity.rv: RecyclerView get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rv)

/**
 * As with the Activity version, the cast throws ClassCastException if the Fragment does not
 * implement AndroidExtensions.
 */
val Fragment.rv: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rv)

private val AndroidExtensions.rv: RecyclerView get() = findViewByIdCached(this, R.id.rv)
