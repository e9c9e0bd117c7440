package lib.component.user.page.order.list

import android.view.View
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import com.google.android.material.tabs.TabLayout
import lib.base.business.base.BusinessActivity
import lib.component.user.R

/**
 * The user's orders (/user/orders), a tab per group; intent_order_group picks the tab shown first
 * (empty for all orders).
 */
@Route(path = "/user/orders")
class UserOrderActivity : BusinessActivity() {

    /** The order-list groups the server knows, with their tab titles. */
    private val groups = listOf("All" to R.string.order_status_all, "Pending" to R.string.un_paid_btn_profile_order,
        "Processing" to R.string.processing_btn_profile_order, "Shipped" to R.string.order_status_shipping,
        "Completed" to R.string.received_btn_profile_order)

    override fun getLayoutId() = R.layout.user_activity_order

    override fun initData() {
        mBarTitle?.text = getString(R.string.order_title_profile_order)
        mBarTitle?.visibility = View.VISIBLE
        val pager = findViewById<ViewPager>(R.id.vp_order)
        // Every group's page keeps its view: a tab's list is set up once, when the tab is first shown.
        pager.offscreenPageLimit = groups.size - 1
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = groups.size
            override fun getItem(position: Int): Fragment = UserOrderFragment.newInstance(groups[position].first)
            override fun getPageTitle(position: Int): CharSequence = getString(groups[position].second)
        }
        findViewById<TabLayout>(R.id.tab_order).setupWithViewPager(pager)
        val group = intent.getStringExtra(UserOrderFragment.ARG_GROUP)
        pager.currentItem = groups.indexOfFirst { it.first == group }.coerceAtLeast(0)
    }
}
