package lib.base.business.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.View
import android.view.ViewGroup
import androidx.viewpager.widget.ViewPager

/**
 * A ViewPager inside a ConsecutiveScrollerLayout: pages change only through its tabs (swiping is
 * off), and the layout's vertical scrolling runs on into the list of the page on screen.
 */
class DisableScrollConsecutiveViewPager @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewPager(context, attrs) {

    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean = false

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(ev: MotionEvent): Boolean = false

    override fun canScrollVertically(direction: Int): Boolean =
        currentScrollTarget()?.canScrollVertically(direction) ?: false

    override fun scrollBy(x: Int, y: Int) {
        if (y != 0) currentScrollTarget()?.scrollBy(0, y)
        if (x != 0) super.scrollBy(x, 0)
    }

    /** The first vertically scrollable view in the page shown (the page whose left is scrollX). */
    private fun currentScrollTarget(): View? {
        for (i in 0 until childCount) {
            val page = getChildAt(i)
            if (page.visibility == VISIBLE && page.left == scrollX) return findScrollable(page)
        }
        return null
    }

    private fun findScrollable(view: View): View? {
        if (view.canScrollVertically(1) || view.canScrollVertically(-1)) return view
        if (view is ViewGroup) {
            for (i in 0 until view.childCount) findScrollable(view.getChildAt(i))?.let { return it }
        }
        return null
    }
}
