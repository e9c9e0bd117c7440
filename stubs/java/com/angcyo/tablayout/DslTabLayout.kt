// Stand-in for the DslTabLayout library (com.angcyo.tablayout, not served): a row of tabs (its
// children); the tapped one is selected, the first one to begin with.
package com.angcyo.tablayout

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.widget.LinearLayout

open class DslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : LinearLayout(context, attrs) {
    var currentItemIndex = -1
        private set

    init {
        orientation = HORIZONTAL
    }

    override fun onViewAdded(child: View) {
        super.onViewAdded(child)
        if (currentItemIndex < 0) setCurrentItem(0)
    }

    fun setCurrentItem(index: Int) {
        if (index !in 0 until childCount) return
        currentItemIndex = index
        for (i in 0 until childCount) getChildAt(i).isSelected = i == index
    }

    /** Watches taps without taking them, so the tabs' own click listeners still run. */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        if (ev.actionMasked == MotionEvent.ACTION_UP) {
            val hit = Rect()
            for (i in 0 until childCount) {
                getChildAt(i).getHitRect(hit)
                if (hit.contains(ev.x.toInt(), ev.y.toInt())) setCurrentItem(i)
            }
        }
        return false
    }
}
