/*
 * Lists one order group's orders in a paged list, with recommended items in a second, endless
 * list. initData wires each list's load-more to the presenter, then requests the first order page
 * and the first recommendations. The presenter answers through loadMoreOrders, onOrderLoadMoreEnd,
 * loadMoreAssociatedItems and onLoadMoreFail. Deleting asks for confirmation first and removes the
 * row only after the server has deleted the order.
 */
package lib.component.user.page.order.list

import android.os.Bundle
import android.view.Gravity
import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.base.business.base.BusinessMvpFragment
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.dialog.ConfirmDialog
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.common.di.component.AppComponent
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.old.user.Order
import lib.component.user.DaggerOrderComponent
import lib.component.user.R
import lib.component.user.page.OrderContract
import lib.component.user.page.OrderModule
import lib.component.user.page.order.list.adapter.UserOrderAdapter

/**
 * One tab of the order list: the orders of a group (All, Pending, Processing, Shipped, Completed),
 * each with its parcels, pay and delete; the "you may like" items below them.
 */
class UserOrderFragment : BusinessMvpFragment<UserOrderPresenter>(), OrderContract.View {

    companion object {
        /**
         * Key of the group in both the fragment arguments and UserOrderActivity's intent extra,
         * where it picks the opening tab.
         */
        const val ARG_GROUP = "intent_order_group"

        fun newInstance(group: String) = UserOrderFragment().apply { arguments = Bundle().apply { putString(ARG_GROUP, group) } }
    }

    /**
     * With no arguments, or no group stored in them, the fragment shows the All group.
     */
    private val group: String get() = arguments?.getString(ARG_GROUP) ?: "All"
    val mOrderAdapter = UserOrderAdapter()
    private val mEndlessAdapter = RecommendItemAdapter()
    /**
     * True until the first order page arrives: that page replaces the list, and every later one is
     * appended.
     */
    private var isRefresh = true

    override fun getLayoutId() = R.layout.user_fragment_order

    override fun setupFragmentComponent(appComponent: AppComponent) {
        DaggerOrderComponent.builder().appComponent(appComponent).orderModule(OrderModule(this)).build().inject(this)
    }

    override fun initData() {
        val view = requireView()
        mOrderAdapter.setEmptyView(TextView(mContext).apply {
            gravity = Gravity.CENTER
            setPadding(0, 96, 0, 96)
            text = getString(R.string.no_order)
        })
        // Passing false keeps the presenter's page counter, so the following page is the one
        // requested.
        mOrderAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter.getOrders(group, false) }
        mOrderAdapter.addChildClickViewIds(R.id.btn_Delete, R.id.btn_Detail)
        mOrderAdapter.setOnItemChildClickListener { _, v, i ->
            val order = mOrderAdapter.getItemOrNull(i) ?: return@setOnItemChildClickListener
            // A tap on Detail is forwarded to the item click listener, so it acts like tapping the
            // order itself; a stale position yields no order and is ignored.
            if (v.id == R.id.btn_Delete) askDelete(order) else mOrderAdapter.getOnItemClickListener()?.onItemClick(mOrderAdapter, v, i)
        }
        view.findViewById<RecyclerView>(R.id.rcv_user_order).apply {
            layoutManager = LinearLayoutManager(mContext)
            adapter = mOrderAdapter
        }

        mEndlessAdapter.setPageSource("order_list_youmaylike")
        mEndlessAdapter.loadMoreModule.setOnLoadMoreListener { mPresenter.getItemendlessRecommend() }
        view.findViewById<RecyclerView>(R.id.rcv_item).apply {
            setCMEndlessLayoutManager()
            adapter = mEndlessAdapter
        }
        mPresenter.getOrders(group, true)
        mPresenter.getItemendlessRecommend()
    }

    private fun askDelete(order: Order) {
        ConfirmDialog(mContext, getString(R.string.confirm_delete_order_title_profile_order), null,
            getString(lib.base.business.R.string.cancel), getString(R.string.delete_order_btn_profile_order),
            object : ConfirmDialog.OnCancelListener {
                override fun onCancel() {
                    // The row is removed, by the same Order object, only in the success callback;
                    // a failed delete leaves it listed.
                    mPresenter.deleteOrder(order.id) {
                        mOrderAdapter.remove(order)
                        showMsg(R.string.order_list_page_deleted_order)
                    }
                }
            }).show()
    }

    override fun loadMoreOrders(items: List<Order>?) {
        // The first delivery sets the list even when it is null or empty, which brings up the
        // empty view; later empty pages add nothing.
        if (isRefresh) mOrderAdapter.setList(items) else if (!items.isNullOrEmpty()) mOrderAdapter.addData(items)
        isRefresh = false
        mOrderAdapter.loadMoreModule.loadMoreComplete()
    }

    override fun onOrderLoadMoreEnd() {
        // The presenter calls this after loadMoreOrders when a page came back empty, so the footer
        // first completes and then switches to its end state.
        mOrderAdapter.loadMoreModule.loadMoreEnd(true)
    }

    override fun loadMoreAssociatedItems(items: List<RecommendItem>?, isReFresh: Boolean, isLoadMoreEnd: Boolean) {
        if (isReFresh) mEndlessAdapter.setList(items) else if (!items.isNullOrEmpty()) mEndlessAdapter.addData(items)
        mEndlessAdapter.loadMoreModule.loadMoreComplete()
        if (isLoadMoreEnd) mEndlessAdapter.loadMoreModule.loadMoreEnd()
    }

    /** Marks the failed load (orders or recommendations) so that a tap on its footer retries it. */
    override fun onLoadMoreFail() {
        // Both presenter requests report failure through this one callback, so it marks every
        // module that is currently loading; if both are mid-load, both are marked.
        listOf(mOrderAdapter.loadMoreModule, mEndlessAdapter.loadMoreModule).filter { it.isLoading }.forEach { it.loadMoreFail() }
    }
}
