/*
 * Builds a sticky row of equal-width tabs above a frame that holds one PanguFragment for the
 * chosen tab. Each tap goes through select, and so does the first tab when the block is created.
 * select recolours the labels and puts a new fragment for that tab into the frame. Nothing is
 * built when the element has no tabs.
 */
package lib.component.goods.page.pangu.element

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.TextView
import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.home.TabEntry
import lib.component.goods.R
import lib.component.goods.page.pangu.PanguFragment

/**
 * TAB: a row of tabs that stays at the top, over the endless list of the chosen tab (a PanguFragment
 * of that TabEntry). [topIds] are items the first tab shows first.
 */
class PgTabView(private val fragment: PanguFragment, private val topIds: String?) : BasePgView(fragment.mActivity) {

    private val tabViews = arrayListOf<TextView>()

    override fun create(container: ViewGroup, element: PgElement) {
        val tabs = element.tabs.orEmpty().takeIf { it.isNotEmpty() } ?: return
        // The container fills its parent (-1 is match parent), so the chosen tab's list gets the
        // whole page below the sticky row.
        container.layoutParams = ConsecutiveScrollerLayout.LayoutParams(-1, -1)
        val row = LinearLayout(activity).apply { setBackgroundResource(R.color.cm_p4_ff) }
        // A generated id lets the fragment transaction find this frame.
        val content = FrameLayout(activity).apply { id = View.generateViewId() }
        tabs.forEachIndexed { index, tab ->
            val tabView = TextView(activity).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setPadding(0, 10f.dp(), 0, 10f.dp())
                setOnClickListener { select(content.id, index, tab, element) }
            }
            tabViews += tabView
            row.addView(tabView, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f))
        }
        container.addView(row, ConsecutiveScrollerLayout.LayoutParams(-1, -2).apply { isSticky = true })
        container.addView(content, ConsecutiveScrollerLayout.LayoutParams(-1, -1))
        // Only this first selection gets topIds as spu_id; tapping the first tab later passes the
        // tab without it.
        val first = topIds?.takeIf { it.isNotBlank() }?.let { tabs[0].copy(spu_id = it) } ?: tabs[0]
        select(content.id, 0, first, element)
    }

    private fun select(contentId: Int, index: Int, tab: TabEntry, element: PgElement) {
        tabViews.forEachIndexed { i, view ->
            view.setTextColor(activity.getColor(if (i == index) R.color.cm_theme else R.color.cm_s1_8b))
        }
        val page = PanguFragment()
        page.arguments = Bundle().apply {
            putParcelable("intent_pangu_tab_entry", tab)
            // The page's metadata is a copy of the element's, with "tab" set to the tab title, or
            // to an empty string when there is no title.
            putSerializable("intent_pangu_tab_entry_metadata", HashMap(element.metadatas).apply { put("tab", tab.title.orEmpty()) })
        }
        // Allowing state loss lets a tap made after the state is saved still switch pages, though
        // the switch may not survive a restore.
        fragment.childFragmentManager.beginTransaction().replace(contentId, page).commitAllowingStateLoss()
    }
}
