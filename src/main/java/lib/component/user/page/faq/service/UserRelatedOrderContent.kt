/*
 * Shows the user's orders in a bottom popup so one can be picked. Pull-to-refresh reloads the list
 * from the first page, and scrolling to the end loads the next page; both go through
 * getUserOrderList, which shares the pageNo counter. Tapping a row stores it in selectedOrder and
 * then dismisses the popup, so callers read the choice after dismissal.
 */
package lib.component.user.page.faq.service

import android.content.Context
import android.view.View

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.lxj.xpopup.core.BottomPopupView
import com.lxj.xpopup.util.XPopupUtils
import com.scwang.smart.refresh.layout.SmartRefreshLayout

import lib.base.business.base.BusinessActivity
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.setSingleClickListener
import lib.base.common.utils.throttle
import lib.common.datasource.entity.old.user.Order
import lib.common.datasource.entity.old.user.UserOrderList
import lib.component.user.R
import lib.component.user.api.UserService
import lib.component.user.page.faq.adapter.UserRelatedOrderAdapter

class UserRelatedOrderContent(private val mContext: Context) : BottomPopupView(mContext) {

    /**
     * Set only by an item tap; stays null when the popup is closed with the close button.
     */
    var selectedOrder: Order? = null
    private var refreshLayout: SmartRefreshLayout? = null
    private var businessActivity: BusinessActivity? = null
    private val mAdapter: UserRelatedOrderAdapter = UserRelatedOrderAdapter()

    /**
     * Height is capped at 85% of XPopupUtils.getAppHeight; for example, 2000 gives 1700.
     */
    override fun getMaxHeight(): Int {
        return (XPopupUtils.getAppHeight(context) * 0.85f).toInt()
    }

    override fun getImplLayoutId(): Int {
        return R.layout.user_dialog_related_order
    }

    override fun onCreate() {
        // Null when the popup is not hosted by a BusinessActivity, in which case request
        // subscriptions are not registered with any activity.
        businessActivity = mContext as? BusinessActivity

        refreshLayout = findViewById(R.id.refresh_related_order)
        refreshLayout?.setOnRefreshListener {
            getUserOrderList(true)
        }


        val rcvRelatedOrder = findViewById<RecyclerView>(R.id.rcv_related_order)
        mAdapter.setOnItemClickListener(OnItemClickListener { _: BaseQuickAdapter<*, *>, _: View, i: Int ->
            selectedOrder = mAdapter.getItem(i)
            // The selection is stored before dismiss so it is already set when dismissal callbacks
            // run.
            dismiss()
        }.throttle())
        mAdapter.loadMoreModule.setOnLoadMoreListener {
            getUserOrderList(false)
        }
        rcvRelatedOrder.adapter = mAdapter

        val close = findViewById<View>(R.id.close_related_order)
        close.setSingleClickListener {
            dismiss()
        }

        // Fires the refresh listener, which loads page 0 to fill the list when the popup opens.
        refreshLayout?.autoRefresh()

    }

    /**
     * Starts at -1 because requests pre-increment it, so the first request asks for page 0.
     */
    private var pageNo = -1

    /**
     * 获取用户订单列表
     * @param isRefresh 是否刷新
     */
    fun getUserOrderList(isRefresh:Boolean=false, group:String="All") {
        if (isRefresh) pageNo = -1

        // pageNo is incremented before the call. Example: after page 0 has loaded, pageNo is 0 and
        // load-more asks for page 1.
        BaseUtils.getAppComponent().repositoryManager()
            .obtainService(UserService::class.java)
            .userOrderList(++pageNo,group)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<UserOrderList>(null) {
                override fun onError(e: Throwable) {
                    // Rolls the counter back so a retry asks for the same page again. Example:
                    // failing page 1 returns pageNo to 0.
                    pageNo--

                    if (refreshLayout != null && refreshLayout!!.isRefreshing()) refreshLayout!!.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreFail()

                    super.onError(e)
                }

                override fun onNext(data: UserOrderList) {
                    if (refreshLayout != null && refreshLayout!!.isRefreshing()) refreshLayout!!.finishRefresh()
                    mAdapter.loadMoreModule.loadMoreComplete()

                    // A null list and an empty list are handled the same way: the list is left
                    // unchanged and load-more is marked as ended.
                    data.orders?.let { if (it.isEmpty()) null else it }
                        ?.let {
                            if (isRefresh) {
                                mAdapter.setList(it)
                            } else {
                                mAdapter.addData(it)
                            }
                        }
                        ?: mAdapter.loadMoreModule.loadMoreEnd(false)
                }
            })?.let { businessActivity?.addSubscribe(it) }
    }
}
