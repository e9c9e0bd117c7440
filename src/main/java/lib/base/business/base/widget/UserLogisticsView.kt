package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import android.view.LayoutInflater
import android.widget.FrameLayout
import lib.base.business.databinding.ViewUserLogisticsBinding

/** The signed-in user's parcels on their way, as a banner (view_user_logistics). */
class UserLogisticsView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    FrameLayout(context, attrs) {

    init {
        ViewUserLogisticsBinding.inflate(LayoutInflater.from(context), this, true)
    }
}
