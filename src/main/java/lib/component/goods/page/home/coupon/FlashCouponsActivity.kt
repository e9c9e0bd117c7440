/*
 * Builds the flash coupon screen from one list call. The presenter fetches the sessions,
 * showGrabCouponList rebuilds the images, tabs and pager from them, and selectSession keeps the
 * tab colours and the header countdown in step with the page shown. Tab taps, page swipes and the
 * initial pick all go through selectSession, so the header follows the pager. The sessions field
 * and the generation counter are shared with the pager adapter, and each reply replaces both
 * before the adapter is set, so a refresh builds new session pages instead of reusing old ones.
 */
package lib.component.goods.page.home.coupon

import android.view.LayoutInflater
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentPagerAdapter
import androidx.viewpager.widget.ViewPager
import cn.iwgang.countdownview.CountdownView
import com.alibaba.android.arouter.facade.annotation.Route
import com.angcyo.tablayout.DslTabLayout
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.utils.nanoStrToMillis
import lib.base.common.di.component.AppComponent
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.coupon.FlashCouponSessionInfo
import lib.common.datasource.entity.news.coupon.GetGrabCouponList
import lib.component.goods.DaggerFlashCouponsComponent
import lib.component.goods.R
import lib.component.goods.page.home.FlashCouponsContract
import lib.component.goods.page.home.FlashCouponsModule

/**
 * Flash coupons (/groupflashcoupons/flashcoupons): a tab per session of coupons (its state and
 * start time), each the session's FlashCouponsItemFragment; the header counts down to the chosen
 * session's end, or to its start while it is coming. Pull to refresh loads the sessions again.
 */
@Route(path = "/groupflashcoupons/flashcoupons")
class FlashCouponsActivity : BusinessMvpActivity<FlashCouponsPresenter>(), FlashCouponsContract.View {

    companion object {
        /**
         * Maps a session state to its tab label; any state other than on-going or coming, null
         * included, reads as expired.
         */
        fun statusText(status: String?) = when (status) {
            FlashCouponSessionInfo.GCSS_OnGoing -> R.string.daily_coupon_ongoing
            FlashCouponSessionInfo.GCSS_Coming -> R.string.daily_coupon_upcoming
            else -> R.string.daily_coupon_expired
        }
    }

    /**
     * Sessions of the latest reply; the pager adapter and selectSession both read it by position,
     * so it is replaced before the adapter is rebuilt.
     */
    private var sessions: List<FlashCouponSessionInfo> = emptyList()
    /**
     * Raised once per reply and folded into the page ids, so fragments built for an earlier list
     * are not reused.
     */
    private var generation = 0L

    override fun getLayoutId(): Int = R.layout.goods_activity_flashcoupons

    override fun useLoadSir(): Boolean = true

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerFlashCouponsComponent.builder()
            .appComponent(appComponent)
            .flashCouponsModule(FlashCouponsModule(this))
            .build()
            .inject(this)
    }

    /**
     * Wires pull to refresh to a reload and page changes to selectSession, then makes the first
     * request; the rest of the screen waits on showGrabCouponList.
     */
    override fun initData() {
        mBarTitle?.setText(R.string.daily_coupon_title)
        mBarTitle?.visibility = View.VISIBLE
        setSwipeRefreshLayout(findViewById(R.id.refresh_goods_flash_coupons))?.setOnRefreshListener { mPresenter.getGrabCouponList() }
        findViewById<ViewPager>(R.id.vp_goods_flash_coupons).addOnPageChangeListener(object : ViewPager.SimpleOnPageChangeListener() {
            override fun onPageSelected(position: Int) = selectSession(position)
        })
        mPresenter.getGrabCouponList()
    }

    override fun onPageRetry(v: View?) {
        mPresenter.getGrabCouponList()
    }

    override fun showGrabCouponList(list: GetGrabCouponList) {
        loadImage(R.id.img_goods_flash_coupons, list.top_image_url)
        loadImage(R.id.bottom_img_goods_flash_coupons, list.bottom_image_url)
        // A null session list is treated as empty, which shows the empty note and leaves the pager
        // with no pages.
        sessions = list.sessions.orEmpty()
        generation++
        val empty = findViewById<LinearLayout>(R.id.upcoming_flash_coupons)
        // Cleared first so a reload does not stack a second empty note on the first.
        empty.removeAllViews()
        if (sessions.isEmpty()) {
            LayoutInflater.from(this).inflate(R.layout.goods_view_flash_coupons_empty, empty, true)
                .findViewById<View>(R.id.go_shop_flash_coupons).setOnClickListener { finish() }
        }
        val tabs = findViewById<DslTabLayout>(R.id.tab_goods_flash_coupons)
        val pager = findViewById<ViewPager>(R.id.vp_goods_flash_coupons)
        // Tabs are rebuilt from scratch on each reply so their count matches sessions.
        tabs.removeAllViews()
        val time = SimpleDateFormat("MM/dd HH:mm", Locale.getDefault())
        sessions.forEachIndexed { index, session ->
            val tab = LayoutInflater.from(this).inflate(R.layout.goods_tabitem_flashcoupons, tabs, false)
            tab.findViewById<TextView>(R.id.name_goods_tab_item).setText(statusText(session.status))
            // The tab shows the session start as month/day and hour:minute in the device's locale.
            tab.findViewById<TextView>(R.id.time_goods_tab_item).text = time.format(Date(session.start_time.nanoStrToMillis()))
            tab.setOnClickListener { pager.currentItem = index }
            tabs.addView(tab, LinearLayout.LayoutParams(0, LinearLayout.LayoutParams.WRAP_CONTENT, 1f))
        }
        // Captured now so this adapter keeps using this reply's generation after a later reply
        // raises the field.
        val key = generation
        pager.adapter = object : FragmentPagerAdapter(supportFragmentManager, BEHAVIOR_RESUME_ONLY_CURRENT_FRAGMENT) {
            override fun getCount() = sessions.size
            // FragmentPagerAdapter tags fragments by this id and reuses any it finds. With
            // generation 2, page 3 gets 2003 instead of 1003 from the list before, so each reload
            // creates new session fragments. Ids stay distinct across lists while a list holds
            // fewer than 1000 sessions.
            override fun getItemId(position: Int) = key * 1000 + position
            // Each page is the routed session fragment, given its session as JSON.
            override fun getItem(position: Int) = RouterUtils.getInstance().build("/flashcoupons/item")
                .withString("intent_flash_coupon_session", obj2Json(sessions[position])).navigation() as Fragment
        }
        // Opens on the first on-going session; with none, indexOfFirst gives -1 and the clamp
        // picks page 0.
        val first = sessions.indexOfFirst { it.status == FlashCouponSessionInfo.GCSS_OnGoing }.coerceAtLeast(0)
        pager.currentItem = first
        // Called directly so the tab colours and header are set even when no page change is
        // reported.
        selectSession(first)
    }

    private fun selectSession(position: Int) {
        val tabs = findViewById<DslTabLayout>(R.id.tab_goods_flash_coupons)
        tabs.setCurrentItem(position)
        for (i in 0 until tabs.childCount) {
            tabs.getChildAt(i).findViewById<TextView>(R.id.name_goods_tab_item)
                .setTextColor(getColor(if (i == position) R.color.cm_theme else R.color.cm_s1_8b))
        }
        // Past the last index, or with no sessions, session is null and the header note is hidden.
        val session = sessions.getOrNull(position)
        val coming = session?.status == FlashCouponSessionInfo.GCSS_Coming
        // A coming session counts down to its start, any other to its end.
        val end = if (coming) session?.start_time.nanoStrToMillis() else session?.end_time.nanoStrToMillis()
        // Example: an end 90000 ms after now gives left 90000 and the counter runs from 90
        // seconds; an end already passed gives left at or below 0, the expired text and a stopped,
        // hidden counter.
        val left = end - System.currentTimeMillis()
        val remind = findViewById<TextView>(R.id.head_remind_flash_coupons)
        val counter = findViewById<CountdownView>(R.id.head_counter_flash_coupons)
        remind.visibility = if (session == null) View.GONE else View.VISIBLE
        remind.setText(if (left <= 0) R.string.daily_coupon_expired else if (coming) R.string.daily_coupon_start else R.string.daily_coupon_end)
        counter.visibility = if (left > 0) View.VISIBLE else View.GONE
        if (left > 0) counter.start(left) else counter.stop()
    }

    /**
     * Hides the image when the url is null or blank, and loads it through the app's image loader
     * otherwise.
     */
    private fun loadImage(id: Int, url: String?) {
        val view = findViewById<ImageView>(id)
        view.visibility = if (url.isNullOrBlank()) View.GONE else View.VISIBLE
        if (!url.isNullOrBlank()) mAppComponent.imageLoader().loadImage(this, GlideImageConfig.builder().url(url).imageView(view).build())
    }

    override fun onDestroy() {
        // Stops the countdown before the views go away.
        findViewById<CountdownView>(R.id.head_counter_flash_coupons)?.stop()
        super.onDestroy()
    }
}
