/*
 * findSnapView picks the child whose top edge lies nearest the list's padded top.
 * calculateDistanceToFinalSnap then gives the scroll that puts that edge there. Both measure with
 * a vertical OrientationHelper, so item decorations count as part of the item's start. A list that
 * cannot scroll vertically gets the base behaviour in findSnapView and a zero distance.
 */
package lib.base.business.base.widget

import android.view.View
import androidx.recyclerview.widget.OrientationHelper
import androidx.recyclerview.widget.PagerSnapHelper
import androidx.recyclerview.widget.RecyclerView
import kotlin.math.abs

/**
 * Pages a vertical list one item at a time like PagerSnapHelper, but lines the item's top up with
 * the list's top instead of centring it.
 */
class PagerSnapTopHelper : PagerSnapHelper() {

    private fun helper(layoutManager: RecyclerView.LayoutManager) =
        OrientationHelper.createVerticalHelper(layoutManager)

    /**
     * dy is the item's start minus the padded top. For example, a start of 300 with 16 padding
     * gives 284, which scrolls the list up by that much. x always stays 0.
     */
    override fun calculateDistanceToFinalSnap(layoutManager: RecyclerView.LayoutManager, targetView: View): IntArray {
        val out = IntArray(2)
        if (layoutManager.canScrollVertically()) {
            val helper = helper(layoutManager)
            out[1] = helper.getDecoratedStart(targetView) - helper.startAfterPadding
        }
        return out
    }

    override fun findSnapView(layoutManager: RecyclerView.LayoutManager): View? {
        // Horizontal lists go to PagerSnapHelper's own choice, which is based on the centre.
        if (!layoutManager.canScrollVertically()) return super.findSnapView(layoutManager)
        val helper = helper(layoutManager)
        var closest: View? = null
        var distance = Int.MAX_VALUE
        for (i in 0 until layoutManager.childCount) {
            val child = layoutManager.getChildAt(i) ?: continue
            // The distance is measured between the tops, not the centres. So an item partly
            // scrolled off above can still win when its top is closest.
            val d = abs(helper.getDecoratedStart(child) - helper.startAfterPadding)
            // Strict < keeps the earlier child on a tie. With no children it returns null, so
            // nothing snaps.
            if (d < distance) {
                distance = d
                closest = child
            }
        }
        return closest
    }
}
