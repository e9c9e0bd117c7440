/*
 * Adds rcv, the review-list layout's RecyclerView from lib.component.user.R, to Activity and
 * Fragment receivers through the AndroidExtensions cast and findViewByIdCached.
 */
package kotlinx.android.synthetic.main.user_activity_user_review_list

import android.app.Activity
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.RecyclerView
import com.kanyun.kace.AndroidExtensions
import lib.component.user.R

public val Activity.rcv: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv)
public val Fragment.rcv: RecyclerView
    get() = (this as AndroidExtensions).findViewByIdCached(this, R.id.rcv)
