/*
 * Shows a paged, pull-to-refresh list of service tickets. Both pull-to-refresh and load-more call
 * listTickets, which requests the current page and advances the shared page counter whenever a
 * response arrives. Tapping a ticket clears its unread marker on screen and opens the consult
 * detail route with the ticket id.
 */
package lib.component.user.page.faq.record

import android.view.View
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.scwang.smart.refresh.layout.SmartRefreshLayout
import lib.base.business.base.BusinessActivity
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.mvp.IView
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.throttle
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.user.faq.ListTicketsReply
import lib.common.datasource.entity.news.user.faq.TicketInfo
import lib.component.user.R
import lib.component.user.api.UserService
import lib.component.user.page.faq.adapter.UserServiceRecordAdapter

/**
 * 工单记录
 */
@Route(path = "/user/faq/service_record")
class UserServiceRecordsActivity : BusinessActivity(), IView {

    private val mAdapter = UserServiceRecordAdapter()
    /**
     * Page number for the next request. Pull-to-refresh resets it to 1, and each onNext increments
     * it, so a refresh followed by two load-mores requests pages 1, 2 and 3.
     */
    private var page = 1
    private var emptyView : View? = null

    override fun getLayoutId() = R.layout.user_activity_service_records


    override fun initData() {
        mBarTitle?.text = getString(R.string.service_records_title)
        mBarTitle?.visibility = View.VISIBLE

        // Inflated once here, and attached only when page 1 comes back with no tickets.
        emptyView = View.inflate(this, R.layout.user_view_ticket_empty, null)
        mAdapter.setOnItemClickListener(OnItemClickListener { adapter, _, position ->
            adapter?.getViewByPosition(position, R.id.read_status_service_record)?.visibility = View.INVISIBLE
            val ticket: TicketInfo? = adapter?.getItemOrNull(position) as? TicketInfo
            ticket?.unread_status = false
            // Navigation happens only when both the item and its ticket_id are non-null.
            ticket?.ticket_id?.let {
                RouterUtils.getInstance().build("/user/faq/consult_detail")
                    .withLong("intent_ticket_id", it.toLong()).navigation()
            }
        }.throttle())

        mAdapter.loadMoreModule.setOnLoadMoreListener {
            listTickets()
        }

        findViewById<RecyclerView>(R.id.rcv_service_record).adapter = mAdapter

        // Pull to refresh restarts from the first page; refresh once on open
        setSwipeRefreshLayout(findViewById<SmartRefreshLayout>(R.id.refresh_service_record))?.let { layout ->
            layout.setOnRefreshListener {
                page = 1
                listTickets()
            }
            layout.autoRefresh()
        }
    }

    private fun listTickets() {
        mAppComponent.repositoryManager().obtainRetrofitService(UserService::class.java)?.listTickets(page)
            ?.compose(RxUtil.rxSchedulerHelper())
            ?.subscribeWith(object : CommonSubscriber<ListTicketsReply>(this){
                override fun onError(e: Throwable) {
                    hideLoading()
                    super.onError(e)
                    // The page number is not advanced on error, so the next load-more asks for the
                    // same page again.
                    mAdapter.loadMoreModule.loadMoreFail()
                }
                override fun onNext(data: ListTicketsReply) {
                    hideLoading()

                    if (page == 1) {
                        // Clears earlier results so that a refresh replaces the list instead of
                        // appending to it.
                        mAdapter.setList(null)
                        if (data.ticket.isNullOrEmpty()) {
                            emptyView?.let {
                                mAdapter.setEmptyView(emptyView!!)
                            }
                        }
                    }
                    // This runs even when the response holds no tickets.
                    page++

                    data.ticket?.takeIf{ it.isNotEmpty() }?.let {
                        mAdapter.addData(it)
                        mAdapter.loadMoreModule.loadMoreComplete()
                    } ?: run {
                        // A null or empty ticket list ends loading, so load-more makes no further
                        // requests.
                        mAdapter.loadMoreModule.loadMoreComplete()
                        mAdapter.loadMoreModule.loadMoreEnd()
                    }
                }
            })
            ?.addTo(mCompositeDisposable)

    }
}
