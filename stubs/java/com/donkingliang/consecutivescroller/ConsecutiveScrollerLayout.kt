// Stand-in for the ConsecutiveScroller library (not served): only the members the app calls.
package com.donkingliang.consecutivescroller

import android.content.Context
import android.graphics.Rect
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.VelocityTracker
import android.view.View
import android.view.ViewConfiguration
import android.view.ViewGroup
import android.widget.OverScroller
import kotlin.math.abs
import kotlin.math.max
import kotlin.math.min

/**
 * Lays its children out one under another and scrolls them as one list. A drag first scrolls this
 * layout; past its end it scrolls the child at the top edge (a MATCH_PARENT RecyclerView, say) on
 * the way down, and that child first on the way up. Children marked isSticky stay at the top edge
 * once scrolled past, until the next sticky child pushes them out.
 */
open class ConsecutiveScrollerLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    ViewGroup(context, attrs) {
    private val scroller = OverScroller(context)
    private val touchSlop: Int
    private val minFling: Int
    private val maxFling: Int
    private var velocityTracker: VelocityTracker? = null
    private var downX = 0f
    private var lastY = 0f
    private var dragging = false
    private var lastFlingY = 0
    private var contentHeight = 0
    private var scrollState = SCROLL_STATE_IDLE
    private var onScrollChangeListener: OnScrollChangeListener? = null

    init {
        ViewConfiguration.get(context).let {
            touchSlop = it.scaledTouchSlop
            minFling = it.scaledMinimumFlingVelocity
            maxFling = it.scaledMaximumFlingVelocity
        }
    }

    fun interface OnScrollChangeListener {
        fun onScrollChange(v: View, scrollY: Int, oldScrollY: Int, scrollState: Int)
    }

    fun setOnVerticalScrollChangeListener(listener: OnScrollChangeListener?) {
        onScrollChangeListener = listener
    }

    /** Scrolls this layout so that [view] (a child or a view inside one) starts at the top edge. */
    fun scrollToChild(view: View) {
        if (view.parent == null) return
        val rect = Rect()
        offsetDescendantRectToMyCoords(view, rect)
        scroller.abortAnimation()
        scrollTo(0, rect.top - ((view.layoutParams as? MarginLayoutParams)?.topMargin ?: 0))
    }

    private val maxScrollY get() = max(0, contentHeight - height)

    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) {
        val heightMode = MeasureSpec.getMode(heightMeasureSpec)
        val viewport = MeasureSpec.getSize(heightMeasureSpec) - paddingTop - paddingBottom
        var total = paddingTop + paddingBottom
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as LayoutParams
            val widthSpec = getChildMeasureSpec(widthMeasureSpec, paddingLeft + paddingRight + lp.leftMargin + lp.rightMargin, lp.width)
            val heightSpec = when {
                lp.height >= 0 -> MeasureSpec.makeMeasureSpec(lp.height, MeasureSpec.EXACTLY)
                lp.height == ViewGroup.LayoutParams.MATCH_PARENT && heightMode != MeasureSpec.UNSPECIFIED ->
                    MeasureSpec.makeMeasureSpec(max(0, viewport - lp.topMargin - lp.bottomMargin), MeasureSpec.EXACTLY)
                else -> MeasureSpec.makeMeasureSpec(0, MeasureSpec.UNSPECIFIED)
            }
            child.measure(widthSpec, heightSpec)
            total += child.measuredHeight + lp.topMargin + lp.bottomMargin
        }
        contentHeight = total
        setMeasuredDimension(getDefaultSize(suggestedMinimumWidth, widthMeasureSpec), resolveSize(total, heightMeasureSpec))
    }

    override fun onLayout(changed: Boolean, l: Int, t: Int, r: Int, b: Int) {
        var y = paddingTop
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            if (child.visibility == GONE) continue
            val lp = child.layoutParams as LayoutParams
            y += lp.topMargin
            child.layout(paddingLeft + lp.leftMargin, y, paddingLeft + lp.leftMargin + child.measuredWidth, y + child.measuredHeight)
            y += child.measuredHeight + lp.bottomMargin
        }
        if (scrollY > maxScrollY) scrollTo(0, maxScrollY)
        placeStickyChildren()
    }

    override fun scrollTo(x: Int, y: Int) {
        super.scrollTo(0, y.coerceIn(0, maxScrollY))
    }

    override fun onScrollChanged(l: Int, t: Int, oldl: Int, oldt: Int) {
        super.onScrollChanged(l, t, oldl, oldt)
        placeStickyChildren()
        onScrollChangeListener?.onScrollChange(this, t, oldt, scrollState)
    }

    private fun placeStickyChildren() {
        val sticky = (0 until childCount).map { getChildAt(it) }
            .filter { it.visibility != GONE && (it.layoutParams as LayoutParams).isSticky }
        for (i in 0 until childCount) {
            val child = getChildAt(i)
            val index = sticky.indexOf(child)
            if (index < 0) {
                child.translationY = 0f
                continue
            }
            val next = sticky.getOrNull(index + 1)
            val pinnedTop = if (next != null) min(scrollY, next.top - child.height) else scrollY
            child.translationY = max(0, pinnedTop - child.top).toFloat()
            child.translationZ = if (child.translationY > 0) 1f else 0f
        }
    }

    override fun computeVerticalScrollRange() = contentHeight

    override fun computeVerticalScrollOffset() = scrollY

    override fun computeVerticalScrollExtent() = height

    /** Scrolls by [dy] across this layout and the child at the top edge; returns what was used. */
    private fun scrollConsecutive(dy: Int): Int {
        val top = childAtTopEdge()
        if (dy > 0) {
            val own = min(dy, maxScrollY - scrollY)
            if (own > 0) scrollBy(0, own)
            if (own < dy && top != null && top.canScrollVertically(1)) {
                top.scrollBy(0, dy - own)
                return dy
            }
            return own
        }
        if (dy < 0) {
            if (top != null && top.canScrollVertically(-1)) {
                top.scrollBy(0, dy)
                return dy
            }
            val own = max(dy, -scrollY)
            if (own < 0) scrollBy(0, own)
            return own
        }
        return 0
    }

    private fun childAtTopEdge(): View? = (0 until childCount).map { getChildAt(it) }
        .firstOrNull { it.visibility != GONE && it.top <= scrollY && it.bottom > scrollY }

    private fun setScrollState(state: Int) {
        if (scrollState == state) return
        scrollState = state
        onScrollChangeListener?.onScrollChange(this, scrollY, scrollY, state)
    }

    /**
     * Drags are taken here by intercepting touches. Nested-scroll calls from children go
     * unanswered in this stub, unlike the library class, which is itself a nested-scrolling parent
     * and child.
     */
    override fun onInterceptTouchEvent(ev: MotionEvent): Boolean {
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                downX = ev.x
                lastY = ev.y
                dragging = !scroller.isFinished
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> if (!dragging && abs(ev.y - lastY) > touchSlop && abs(ev.y - lastY) > abs(ev.x - downX)) {
                dragging = true
                lastY = ev.y
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> dragging = false
        }
        return dragging
    }

    override fun onTouchEvent(ev: MotionEvent): Boolean {
        val tracker = velocityTracker ?: VelocityTracker.obtain().also { velocityTracker = it }
        tracker.addMovement(ev)
        when (ev.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastY = ev.y
                scroller.abortAnimation()
            }
            MotionEvent.ACTION_MOVE -> {
                if (!dragging && abs(ev.y - lastY) > touchSlop) dragging = true
                if (dragging) {
                    parent?.requestDisallowInterceptTouchEvent(true)
                    setScrollState(SCROLL_STATE_DRAGGING)
                    scrollConsecutive((lastY - ev.y).toInt())
                    lastY = ev.y
                }
            }
            MotionEvent.ACTION_UP, MotionEvent.ACTION_CANCEL -> {
                tracker.computeCurrentVelocity(1000, maxFling.toFloat())
                val velocity = -tracker.yVelocity.toInt()
                if (dragging && ev.actionMasked == MotionEvent.ACTION_UP && abs(velocity) > minFling) {
                    lastFlingY = 0
                    scroller.fling(0, 0, 0, velocity, 0, 0, -FLING_RANGE, FLING_RANGE)
                    setScrollState(SCROLL_STATE_SETTLING)
                    postInvalidateOnAnimation()
                } else {
                    setScrollState(SCROLL_STATE_IDLE)
                }
                dragging = false
                tracker.recycle()
                velocityTracker = null
            }
        }
        return true
    }

    override fun computeScroll() {
        if (scroller.computeScrollOffset()) {
            val dy = scroller.currY - lastFlingY
            lastFlingY = scroller.currY
            if (dy != 0 && scrollConsecutive(dy) == 0) {
                scroller.abortAnimation()
                setScrollState(SCROLL_STATE_IDLE)
            } else {
                postInvalidateOnAnimation()
            }
        } else if (scrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE)
        }
    }

    override fun checkLayoutParams(p: ViewGroup.LayoutParams?) = p is LayoutParams

    override fun generateDefaultLayoutParams() = LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT)

    override fun generateLayoutParams(attrs: AttributeSet?) = LayoutParams(context, attrs)

    override fun generateLayoutParams(p: ViewGroup.LayoutParams?) = LayoutParams(p)

    open class LayoutParams : MarginLayoutParams {
        /** Stays at the top edge once scrolled past. */
        var isSticky = false

        constructor(width: Int, height: Int) : super(width, height)
        // This stub reads only the margin attributes from XML. The library's LayoutParams also
        // reads its own layout attributes, such as layout_isSticky, so a child marked sticky in
        // XML is not sticky here; only setting isSticky in code makes it so.
        constructor(context: Context, attrs: AttributeSet?) : super(context, attrs)
        constructor(source: ViewGroup.LayoutParams?) : super(source)
    }

    companion object {
        const val SCROLL_STATE_IDLE = 0
        const val SCROLL_STATE_DRAGGING = 1
        const val SCROLL_STATE_SETTLING = 2
        private const val FLING_RANGE = 1_000_000
    }
}
