/*
 * Shows one flash sale as a list of items under a header. The header carries the sale's state, a
 * countdown and, while the sale is coming, a reminder button. initData builds the list and header,
 * then asks the presenter for the first page. The presenter answers through showItems, which on a
 * refresh redraws the header and, for a coming sale, asks for the reminder state. endsAt is shared
 * by showHeader and the header's attach listener, so a re-attached countdown runs to the same end
 * time.
 */
package lib.component.goods.page.pangu

import android.view.LayoutInflater
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.nanoStrToMillis
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.di.component.AppComponent
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.component.goods.DaggerFlashSaleComponent
import lib.component.goods.R

/**
 * One flash sale (intent_activity_id): whether it is on or coming, the time left to its end (or to
 * its start), its items page by page; while it is coming, a reminder of its start can be asked for.
 */
@Route(path = "/pangu/flashsale/item")
class FlashSaleFragment : BusinessMvpFragment<FlashSalePresenter>(), FlashSaleContract.View {

    companion object {
        /**
         * Compares now with the start time: a start 60 000 ms after now gives true, and a start
         * equal to now gives false.
         */
        fun isComing(info: FlashSaleItemsInfo) = System.currentTimeMillis() < info.begin_time.nanoStrToMillis()

        /** When the sale's countdown ends (ms): its start while it is coming, else its end. */
        fun countdownEnd(info: FlashSaleItemsInfo) = if (isComing(info)) info.begin_time.nanoStrToMillis() else info.end_time.nanoStrToMillis()
    }

    private lateinit var adapter: RecommendItemAdapter
    private lateinit var header: View
    /**
     * Mirrors the last state passed to showSubscription; a tap on the reminder asks for its
     * opposite.
     */
    private var subscribed = false
    /**
     * The countdown's target in ms, set by showHeader; it stays 0 until the first page arrives.
     */
    private var endsAt = 0L

    override fun getLayoutId(): Int = R.layout.goods_fragment_flash_sale

    override fun useLoadSir(): Boolean = true

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerFlashSaleComponent.builder()
            .appComponent(appComponent)
            .flashSaleModule(FlashSaleModule(this))
            .build()
            .inject(this)
    }

    override fun initData() {
        // A missing argument becomes an empty id, and that empty id is still what every later
        // request sends.
        mPresenter.setActivityId(arguments?.getString("intent_activity_id").orEmpty())
        val recycler = requireView().findViewById<RecyclerView>(R.id.rcv_flash_sale)
        recycler.layoutManager = LinearLayoutManager(mContext)
        adapter = RecommendItemAdapter(null, null, toString(), RecommendItemAdapter.TYPE_SINGLE, false)
        header = LayoutInflater.from(mContext).inflate(R.layout.goods_view_flashsale_item_header, recycler, false)
        header.findViewById<View>(R.id.tips_goods_sale).setOnClickListener {
            // Only a logged-in user can toggle the reminder; a null service counts as logged out
            // and leads to the login page.
            if (RouterUtils.getInstance().navigation<UserInfoService?>(UserInfoService::class.java)?.isLogin() == true) {
                mPresenter.subscribe(!subscribed)
            } else {
                IntentUtils.onLogin()?.navigation()
            }
        }
        // The list re-attaches its header when laid out again, and the countdown stops itself when detached.
        header.findViewById<View>(R.id.count_goods_sale).addOnAttachStateChangeListener(object : View.OnAttachStateChangeListener {
            // Counts down from the time left to endsAt at attach time: an end 5 000 ms away gives
            // a 5-second countdown, not the time left when the header was first shown.
            override fun onViewAttachedToWindow(v: View) = (v as CountdownView).start(endsAt - System.currentTimeMillis())
            override fun onViewDetachedFromWindow(v: View) {}
        })
        adapter.addHeaderView(header)
        // Later pages come back with isRefresh false, so showItems appends them.
        adapter.loadMoreModule.setOnLoadMoreListener { mPresenter.getItems(false) }
        recycler.adapter = adapter
        // The loading page stays until showItems calls showPageContent, or until the presenter
        // shows the error page.
        showPageLoading()
        mPresenter.getItems(true)
    }

    override fun onPageRetry(v: View?) {
        mPresenter.getItems(true)
    }

    override fun showItems(info: FlashSaleItemsInfo, isRefresh: Boolean) {
        // Each item is wrapped as an ITEM entry; a null list becomes an empty page.
        val items = info.items.orEmpty().map { RecommendItem("ITEM", it) }
        if (isRefresh) {
            showPageContent()
            adapter.setList(items)
            showHeader(info)
        } else {
            adapter.addData(items)
        }
        adapter.loadMoreModule.loadMoreComplete()
        // A has_more that is null or false ends loading more, so no further page is asked for.
        if (info.has_more != true) adapter.loadMoreModule.loadMoreEnd()
    }

    private fun showHeader(info: FlashSaleItemsInfo) {
        val coming = isComing(info)
        endsAt = countdownEnd(info)
        // left picks the title and the countdown: for an ended sale, left is 0 or less, which
        // hides the countdown and shows the over title.
        val left = endsAt - System.currentTimeMillis()
        header.findViewById<TextView>(R.id.title_goods_sale).setText(
            when {
                coming -> R.string.flash_sale_coming_soon
                left > 0 -> R.string.flash_sale_on_sale_now
                else -> R.string.flash_sale_over
            }
        )
        header.findViewById<CountdownView>(R.id.count_goods_sale).apply {
            visibility = if (left > 0) View.VISIBLE else View.GONE
            if (left > 0) start(left)
        }
        header.findViewById<View>(R.id.tips_goods_sale).visibility = if (coming) View.VISIBLE else View.GONE
        // The button reads as not subscribed until the presenter's answer arrives through
        // showSubscription.
        if (coming) {
            showSubscription(false)
            mPresenter.getSubscription()
        }
    }

    override fun showSubscription(subscribed: Boolean) {
        this.subscribed = subscribed
        header.findViewById<TextView>(R.id.tips_goods_sale)
            .setText(if (subscribed) R.string.flash_sale_cancel_remind else R.string.flash_sale_coming_remind_me)
    }

    override fun onLoadMoreFail() {
        adapter.loadMoreModule.loadMoreFail()
    }

    override fun onDestroyView() {
        // header is only set in initData, so this check covers a view destroyed before initData
        // ran.
        if (::header.isInitialized) header.findViewById<CountdownView>(R.id.count_goods_sale).stop()
        super.onDestroyView()
    }
}
