/*
 * Builds the home page's tab row and, below it, a pager with one PanguFragment per tab, inside the
 * given parent. A tap on a tab moves the pager. Each page change updates current, recolours the
 * tabs and tells every registered listener. update only recolours tab views that create has made.
 * destroy drops the listeners, the adapter and the tab views, after which taps on old tabs find no
 * pager.
 */
package lib.component.goods.page.pangu.element

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import lib.base.common.utils.dp
import lib.base.common.utils.obj2Json
import lib.common.datasource.entity.news.home.PgPage
import lib.component.goods.R
import lib.component.goods.page.home.HomePageV2Fragment
import lib.component.goods.page.pangu.PanguFragment

/**
 * The home page's navigator: a row of tabs over pages that slide. The first tab shows the home
 * page itself, each other tab the pangu page of its TabEntry (page_id). update(0) draws the row on
 * the plain header, update(1) on the page's own header colour.
 */
class NavigatorView(private val fragment: HomePageV2Fragment) {

    interface OnPageChangeListener {
        fun onChange(from: Int, to: Int)
    }

    private var pager: ViewPager? = null
    private val tabViews = arrayListOf<TextView>()
    private val listeners = arrayListOf<OnPageChangeListener>()
    /**
     * The index of the selected page; it starts at 0, the home page.
     */
    private var current = 0
    /**
     * Set by update and read by showTabs; only the value 1 changes the colour of tabs that are not
     * selected.
     */
    private var style = 0

    fun create(parent: LinearLayout, page: PgPage) {
        val tabs = page.navigator?.element?.tabs.orEmpty()
        val row = LinearLayout(parent.context)
        tabs.forEachIndexed { index, tab ->
            tabViews += TextView(parent.context).apply {
                text = tab.title
                gravity = Gravity.CENTER
                setPadding(0, 8f.dp(), 0, 8f.dp())
                setOnClickListener { pager?.currentItem = index }
            }.also { row.addView(it, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f)) }
        }
        parent.addView(row, LinearLayout.LayoutParams(-1, fragment.resources.getDimensionPixelSize(R.dimen.tab_height)))

        // The first tab is given the page itself without its navigator.
        val home = page.copy(navigator = null)
        pager = ViewPager(parent.context).apply {
            id = View.generateViewId()
            // Every page keeps its view: a page's tab row puts its list in a container made once, with the page's view.
            offscreenPageLimit = (tabs.size - 1).coerceAtLeast(1)
            adapter = object : FragmentPagerAdapter(fragment.childFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
                // At least one page, so with no tabs the pager still shows the home page.
                override fun getCount() = tabs.size.coerceAtLeast(1)
                override fun getItem(position: Int): Fragment = PanguFragment().apply {
                    arguments = Bundle().apply {
                        // Page 0 gets the home page as JSON; any other position opens its tab's
                        // page_id as an inner page.
                        if (position == 0) putString("intent_pangu_page_data", obj2Json(home))
                        else {
                            putString("intent_pangu_page_id", tabs[position].page_id)
                            putBoolean("intent_pangu_page_is_inner", true)
                        }
                    }
                }
            }
            addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
                override fun onPageSelected(position: Int) {
                    // from is read before current changes, so listeners get both the old index and
                    // the new one.
                    val from = current
                    current = position
                    showTabs()
                    listeners.forEach { it.onChange(from, position) }
                }
            })
        }
        parent.addView(pager, LinearLayout.LayoutParams(-1, 0, 1f))
        showTabs()
    }

    fun index(): Int = current

    fun register(listener: OnPageChangeListener) {
        listeners += listener
    }

    fun update(style: Int) {
        this.style = style
        showTabs()
    }

    private fun showTabs() {
        tabViews.forEachIndexed { i, view ->
            val color = when {
                i == current -> R.color.cm_theme
                style == 1 -> R.color.cm_p4_ff
                else -> R.color.cm_p2_1e
            }
            view.setTextColor(fragment.requireContext().getColor(color))
        }
    }

    fun destroy() {
        listeners.clear()
        pager?.clearOnPageChangeListeners()
        pager?.adapter = null
        pager = null
        tabViews.clear()
    }
}
