/*
 * Shows one order's logistics detail, with a paged "you may like" recommendation list below it.
 * initData sets the bar title, wires the history list and asks the presenter for the detail using
 * ids from the launching intent, then builds the recommendation adapter and requests its first
 * page. The presenter answers through showLogisticsDetail, loadMoreAssociatedItems or
 * onLoadMoreFail, and this activity renders each answer into its two RecyclerViews. Later pages
 * are requested only when the adapter's load-more module fires.
 */
package lib.component.user.page.order.logistics

import android.annotation.SuppressLint
import android.view.View
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.common.di.component.AppComponent
import kotlinx.android.synthetic.main.user_activity_order_logistics.*
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.old.user.Logistics
import lib.component.user.DaggerOrderLogisticsComponent
import lib.component.user.R
import lib.component.user.page.OrderLogisticsContract
import lib.component.user.page.OrderLogisticsModule
import lib.component.user.page.order.logistics.adapter.UserLogisticsHistoryAdapter

/**
 * 订单物流界面
 */

@Route(path = "/user/order_logistics")
class UserOrderLogisticsActivity: BusinessMvpActivity<UserOrderLogisticsPresenter>(),OrderLogisticsContract.View{
    /**
     * Null until initItemView creates it, so every use goes through safe calls, and results that
     * arrive earlier are dropped.
     */
    private var mEndlessAdapter: RecommendItemAdapter? = null
    /**
     * Created with the activity but filled only by showLogisticsDetail.
     */
    private val mUserLogisticsHistoryAdapter = UserLogisticsHistoryAdapter()
    override fun getLayoutId(): Int {
        return R.layout.user_activity_order_logistics
    }
    override fun initData() {
        mBarTitle?.text = getString(R.string.order_detail_order_logistics1)
        mBarTitle?.visibility = View.VISIBLE
        initLogisticsView()
        initItemView()
    }
    /**
     * 你可能喜欢布局
     */
    fun initItemView(){
        // Inflated with no parent and added as a header, so it scrolls above the recommended items
        // inside the same list.
        val mHeaderView = View.inflate(mContext, R.layout.user_umaylike_header, null)
        mEndlessAdapter = RecommendItemAdapter().apply {
            setPageSource("logistic_detaill_youmaylike")
        }
        // Each load-more trigger asks the presenter for the next page; the presenter holds the
        // scroll cursor, not this adapter.
        mEndlessAdapter?.loadMoreModule?.setOnLoadMoreListener {
            mPresenter.getItemendlessRecommend()
        }
        mEndlessAdapter?.addHeaderView(mHeaderView)

        rcv_item.setCMEndlessLayoutManager()
        rcv_item.adapter = mEndlessAdapter
        // First page request; the response's refresh flag decides whether loadMoreAssociatedItems
        // replaces or appends.
        mPresenter.getItemendlessRecommend()
    }

    fun initLogisticsView(){
        // A missing extra becomes an empty string, so the detail request is still sent, with a
        // blank id.
        val order_id = intent.getStringExtra("intent_order_id") ?: ""
        val logistics_id = intent.getStringExtra("intent_Logistics_id") ?: ""

        //物流轨迹
        rcv_history.layoutManager = LinearLayoutManager(mContext, RecyclerView.VERTICAL, false)
        rcv_history.adapter = mUserLogisticsHistoryAdapter

        // 获取物流详情信息
        mPresenter.getLogisticsDetail(order_id,  logistics_id)
    }
    /**
     * 相关推荐商品
     */
    override  fun loadMoreAssociatedItems(
        items: List<RecommendItem>?,
        isReFresh: Boolean,
        isLoadMoreEnd: Boolean
    ) {
        // A refresh replaces the whole list and scrolls to the top only when new items exist, so a
        // refresh with an empty list clears the adapter without scrolling; other pages are
        // appended only when non-empty.
        if (isReFresh) {
            val itemView = rcv_item
            if (itemView != null && items?.isNotEmpty() == true) {
                itemView.scrollToPosition(0)
            }
            mEndlessAdapter?.setList(items)
        } else if (items != null && items.isNotEmpty()) {
            mEndlessAdapter?.addData(items)
        }
        // Completion is always signalled first to clear the loading state, then the end state is
        // set if the server reports no more pages.
        mEndlessAdapter?.loadMoreModule?.loadMoreComplete()
        if (isLoadMoreEnd) {
            mEndlessAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun onLoadMoreFail() {
        mEndlessAdapter?.loadMoreModule?.loadMoreFail()
    }

    /**
     * Passes this activity into OrderLogisticsModule, which is how the injected presenter receives
     * its view.
     */
    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderLogisticsComponent
            .builder()
            .appComponent(appComponent)
                .orderLogisticsModule(OrderLogisticsModule(this))
                .build()
            .inject(this)
    }

    /**
     *数据交互的返回
     */
    @SuppressLint("SetTextI18n")
    override fun showLogisticsDetail(data: Logistics) {

        // Stays 0 when the detail or its entries are null or empty; with 3 entries the status
        // reads "3 <label> | <status>".
        var product_pictures :Int = 0
        data.logisticsDetail?.let{
            it.entries?.let { entries ->
                if (entries.isNotEmpty()){
                    // Only the first entry's primary image is shown, with rounded corners.
                    BaseUtils.getAppComponent().imageLoader().loadImage(this,
                        GlideImageConfig.builder().medium().url(entries[0].item?.primary_image).imageView(iv_item)
                            .transformation(RoundedCornersTransformation(resources.getDimensionPixelSize(R.dimen.common_view_corner8),0)) .build())
                    product_pictures = entries.size
                }
            }


        }
        // A null status is printed by the string template as the text "null".
        tv_status.text = "$product_pictures ${getString(R.string.order_detail_order_logistics8)} | ${data.logisticsDetail?.status}"
        tv_logisticsCo.text = data.logisticsDetail?.carrier?.id
        tv_trackingNo.text = data.logisticsDetail?.carrier?.trackingNumber
        tv_phone.text = data.logisticsDetail?.carrier?.localPhoneNumber
        val historyV2 = data.logisticsDetail?.historyV2
        // The history list is replaced only by a non-empty list; a null or empty one leaves
        // earlier rows in place.
        if (historyV2 != null && historyV2.isNotEmpty()) {
            mUserLogisticsHistoryAdapter.setList(historyV2)
        }
    }
}
