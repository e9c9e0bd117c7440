package lib.base.business.base.widget

import android.content.Context
import android.util.AttributeSet
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

/**
 * A ConsecutiveScrollerLayout whose scroll listener can be dropped again: pages clear it before
 * they rebuild their content or go away.
 */
class MyConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ConsecutiveScrollerLayout(context, attrs) {

    private var myScrollChangeListener: ConsecutiveScrollerLayout.OnScrollChangeListener? = null

    init {
        setOnVerticalScrollChangeListener { v, scrollY, oldScrollY, scrollState ->
            myScrollChangeListener?.onScrollChange(v, scrollY, oldScrollY, scrollState)
        }
    }

    /** Replaces the listener told of every vertical scroll (view, scrollY, oldScrollY, state). */
    fun setMyScrollChangeListener(listener: ConsecutiveScrollerLayout.OnScrollChangeListener?) {
        myScrollChangeListener = listener
    }

    fun clearOnScrollListeners() {
        myScrollChangeListener = null
    }
}
