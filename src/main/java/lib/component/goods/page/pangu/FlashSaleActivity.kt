/*
 * Loads the page containers the intent names, keeps those whose element has an activity id, and
 * builds one tab and one pager page per sale. A failed load shows the page error state, and
 * onPageRetry loads again; a reply with no sale shows an error and closes the screen. selectTab
 * keeps the tab selection and colours in step with the pager for taps, swipes and the initial
 * pick.
 */
package lib.component.goods.page.pangu

import android.view.LayoutInflater
import android.view.View
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.base.widget.SignUpFloatingView
import lib.base.business.base.widget.fixdsl.FixDslTabLayout
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.RxUtil
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.home.GetPanguContainers
import lib.common.datasource.entity.news.home.PgElement
import lib.component.goods.R
import lib.component.goods.api.GoodsService

/**
 * The flash sale page (/pangu/flashsale): a tab per flash sale of the page containers
 * intent_container_ids (comma-separated) names, each tab the sale's FlashSaleFragment; the tab of
 * intent_activity_id is shown first. With no sale to show the screen says so and closes.
 */
@Route(path = "/pangu/flashsale")
class FlashSaleActivity : BusinessActivity() {

    override fun getLayoutId(): Int = R.layout.goods_activity_flash_sale

    override fun useLoadSir(): Boolean = true

    override fun initData() {
        mBarTitle?.setText(R.string.index_flash_sale_title)
        mBarTitle?.visibility = View.VISIBLE
        // Binds the floating sign-up view to this page.
        findViewById<SignUpFloatingView>(R.id.sign_up_floating_view).bindPage(mPage)
        load()
    }

    override fun onPageRetry(v: View?) {
        load()
    }

    private fun load() {
        // Blank entries are dropped, so "a,,b" asks for a and b, and a missing extra sends an
        // empty list.
        val ids = intent.getStringExtra("intent_container_ids").orEmpty().split(",").filter { it.isNotBlank() }
        addSubscribe(mAppComponent.repositoryManager().obtainRetrofitService(GoodsService::class.java)
            .getPanguContainers(ids)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<GetPanguContainers>(this) {
                override fun onNext(result: GetPanguContainers) {
                    // Containers without an element, or with a blank activity_id, are left out;
                    // the rest keep the order received.
                    showSales(result.containers.orEmpty().mapNotNull { it.element?.takeIf { e -> !e.activity_id.isNullOrBlank() } })
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    showPageError()
                }
            }))
    }

    private fun showSales(sales: List<PgElement>) {
        // With nothing to show, the error message appears and the screen closes.
        if (sales.isEmpty()) {
            showError(R.string.promotion_error)
            finish()
            return
        }
        showPageContent()
        val tabLayout = findViewById<FixDslTabLayout>(R.id.tab_flash_sale)
        val pager = findViewById<ViewPager>(R.id.vp_flash_sale)
        // Tabs are rebuilt so their count matches the sales.
        tabLayout.removeAllViews()
        sales.forEachIndexed { index, sale ->
            val tab = LayoutInflater.from(this).inflate(R.layout.goods_tabitem_flashsale, tabLayout, false)
            tab.findViewById<TextView>(R.id.ongoing_goods_tab_item).text = sale.title
            // The tab layout's time line is hidden; only the title shows.
            tab.findViewById<View>(R.id.time_goods_tab_item).visibility = View.GONE
            tab.setOnClickListener { pager.currentItem = index }
            tabLayout.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = sales.size
            // Each page is the routed sale fragment, given the sale's activity id.
            override fun getItem(position: Int) = RouterUtils.getInstance().build("/pangu/flashsale/item")
                .withString("intent_activity_id", sales[position].activity_id).navigation() as Fragment

            // a sale's page states wrap the fragment's view: the pager is to lay the wrapper out
            override fun isViewFromObject(view: View, obj: Any) = (obj as Fragment).view.let { it == view || it?.parent == view }
        }
        pager.addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectTab(tabLayout, position)
        })
        // Opens on the sale named by intent_activity_id; if none matches, indexOfFirst gives -1
        // and the clamp picks the first tab.
        val first = sales.indexOfFirst { it.activity_id == intent.getStringExtra("intent_activity_id") }.coerceAtLeast(0)
        pager.currentItem = first
        // Called directly so the tab state is set even when no page change is reported.
        selectTab(tabLayout, first)
    }

    private fun selectTab(tabLayout: FixDslTabLayout, position: Int) {
        tabLayout.setCurrentItem(position)
        // The selected tab's title takes the theme colour and all the others the muted one.
        for (i in 0 until tabLayout.childCount) {
            tabLayout.getChildAt(i).findViewById<TextView>(R.id.ongoing_goods_tab_item)
                .setTextColor(getColor(if (i == position) R.color.cm_theme else R.color.cm_s1_8b))
        }
    }
}
