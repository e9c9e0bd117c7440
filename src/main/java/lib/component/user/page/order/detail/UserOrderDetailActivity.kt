/*
 * Shows one order's details with a "you may like" recommendation list below them, as the view side
 * of an MVP pair whose presenter Dagger injects in setupActivityComponent. initData starts two
 * independent requests. The order id from the intent goes to the presenter's getOrderDetail, and
 * the first recommendation page is requested through getItemendlessRecommend. The presenter
 * answers with showOrderDetail, which fills the header fields, the package list and the fee rows.
 * It also answers with loadMoreAssociatedItems or onLoadMoreFail, which drive the paged
 * recommendation adapter, and that adapter's load-more listener asks the presenter for each
 * following page.
 */
package lib.component.user.page.order.detail

import android.view.View

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.alibaba.android.arouter.facade.annotation.Route

import java.text.SimpleDateFormat
import java.util.Date

import kotlinx.android.synthetic.main.user_activity_order_detail.*

import lib.base.business.base.BusinessMvpActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.business.utils.str
import lib.base.business.utils.utc2Long
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.scheme.IntentUtils
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.old.user.Order
import lib.component.user.DaggerOrderDetailComponent
import lib.component.user.R
import lib.component.user.page.OrderDetailContract
import lib.component.user.page.OrderDetailModule
import lib.component.user.page.order.detail.adapter.OrderFee
import lib.component.user.page.order.detail.adapter.UserOrderFeeAdapter
import lib.component.user.page.order.list.adapter.UserOrderPackageAdapter

import lib.base.common.di.component.AppComponent

@Route(path = "/user/order_detail")
class UserOrderDetailActivity : BusinessMvpActivity<UserOrderDetailPresenter>(),
    OrderDetailContract.View {
    /**
     * The locale is read once, when the activity object is built, so a later language change only
     * affects order times after the activity is recreated.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocalManageUtil.getLanguageSP().locale)

    private var mEndlessAdapter: RecommendItemAdapter? = null

    /**
     * Holds a blank Order until showOrderDetail replaces it with the loaded one.
     */
    var mOrder = Order()
    override fun getLayoutId(): Int {
        return R.layout.user_activity_order_detail
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.order_detail_title_profile_order)
        mBarTitle?.visibility = View.VISIBLE

        initOrderView()
        initItemView()
    }
    /**
     * Created once per activity; each showOrderDetail call replaces all of its rows.
     */
    private val mUserOrderFeeAdapter = UserOrderFeeAdapter()

    fun initItemView() {
        val view = View.inflate(mContext, R.layout.user_umaylike_header, null)

        // The header view sits above the recommended items, and reaching the end of the list fires
        // the listener, which asks the presenter for the next page.
        mEndlessAdapter = RecommendItemAdapter().apply {
            setPageSource("order_detail_youmaylike")
            loadMoreModule.setOnLoadMoreListener {
                mPresenter.getItemendlessRecommend()
            }
            addHeaderView(view)
        }

        rcv_item.setCMEndlessLayoutManager()
        rcv_item.adapter = mEndlessAdapter
        // Only the first page is requested here; every later page comes from the load-more
        // listener.
        mPresenter.getItemendlessRecommend()
    }

    fun initOrderView() {
        // A missing extra becomes an empty id, which is still passed on to the presenter.
        mPresenter.getOrderDetail(intent.getStringExtra("intent_order_id") ?:"")
    }

    /**
     * A refresh page replaces the whole list and scrolls to the top only when it has items, while
     * a non-refresh page is appended only if it is non-null and non-empty. In both cases the
     * load-more state is then marked complete, and it is also marked ended when the server says no
     * more pages follow.
     */
    override fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean, isLoadMoreEnd: Boolean) {
        if (isReFresh) {
            rcv_item?.apply {
                if (items?.isNotEmpty() == true) {
                    scrollToPosition(0)
                }
            }
            mEndlessAdapter?.setList(items)
        } else {
            items?.let {
                if (it.isNotEmpty()) {
                    mEndlessAdapter?.addData(it)
                }
            }
        }
        mEndlessAdapter?.loadMoreModule?.loadMoreComplete()
        if (isLoadMoreEnd) {
            mEndlessAdapter?.loadMoreModule?.loadMoreEnd()
        }
    }

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerOrderDetailComponent.builder()
            .appComponent(appComponent)
            .orderDetailModule(OrderDetailModule(this))
            .build().inject(this)
    }

    override fun showOrderDetail(data: Order) {
        this.mOrder = data
        tv_orderNo.text = getString(R.string.order_list_page_order_number)+ " " + mOrder.id
        tv_orderStatus.text = mOrder.status
        tv_name.text = mOrder.address?.receiver + "  " + mOrder.address?.email
        tv_address.text = mOrder.address?.display_address
        // The layout manager and a fresh package adapter are set on every call, so a second order
        // replaces the packages shown rather than adding to them.
        rcv_package.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        val packageAdapter = UserOrderPackageAdapter(mOrder.id, true)
        rcv_package.adapter = packageAdapter
        // With null or empty packages the new adapter stays empty.
        data.packages?.takeIf { it.isNotEmpty() }?.let {
            packageAdapter.setList(data.packages)
        }
        tv_orderNo2.text = mOrder.id
        tv_orderTime.text = timeFormat.format(Date(mOrder.createTime.utc2Long()))
        tv_payMethod.text = mOrder.paymentMethod
        btn_faq.setOnClickListener {
            IntentUtils.onContactUs("order_detail_info")?.navigation()
        }
        rcv_fee.layoutManager = LinearLayoutManager(this, RecyclerView.VERTICAL, false)
        rcv_fee.adapter = mUserOrderFeeAdapter
        // Counts entries across all packages, so two packages with 3 and 1 entries show "(4)" in
        // the first fee row's label.
        var itemQuantity = 0
        data.packages?.takeIf { it.isNotEmpty() }?.forEach {
            itemQuantity += it.entries?.size ?:0
        }
        // Five rows in fixed order: items subtotal, shipping, refund, the row carrying the tax
        // value, and discount; any missing price shows as an empty string.
        val feeList = mutableListOf<OrderFee>()
        feeList.add(OrderFee("${getString(R.string.dp_mall_items)} ($itemQuantity)", mOrder.prices?.subtotal?.str() ?: ""))
        feeList.add(OrderFee(getString(R.string.order_detail_param_shipping), mOrder.prices?.shipping?.str() ?: ""))
        feeList.add(OrderFee(getString(R.string.order_detail_param_refund), mOrder.prices?.refund?.str() ?: ""))
        feeList.add(OrderFee(getString(R.string.order_detail_order_edit1), mOrder.prices?.tax?.str() ?: ""))
        feeList.add(OrderFee(getString(R.string.order_detail_param_discount), mOrder.prices?.discount?.str() ?: ""))
        mUserOrderFeeAdapter.setList(feeList)

        // A null prices or total sets null text rather than an empty string.
        tv_fee.text = mOrder.prices?.total?.str()

    }

    /**
     * Lets the adapter's load-more module show its failed state.
     */
    override fun onLoadMoreFail() {
        mEndlessAdapter?.loadMoreModule?.loadMoreFail()
    }

}
