/*
 * Shows one ticket. It reads the id from the intent, asks the presenter for the detail, and puts
 * subject, status and order in a header above the comment list. The bar's right button asks the
 * presenter to close the ticket. The reply bar opens a bottom popup whose text goes to the
 * presenter; a successful reply dismisses the popup and reloads the detail. Both controls hide
 * once the status is "closed", and only the reload that follows a close shows the resolved
 * message.
 */
package lib.component.user.page.faq.detail

import android.view.View
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import lib.base.business.base.BusinessMvpActivity
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.user.faq.GetTicketDetailReply
import lib.component.user.DaggerConsultDetailComponent
import lib.component.user.R
import lib.component.user.page.ConsultDetailContract
import lib.component.user.page.ConsultDetailModule
import lib.component.user.page.faq.adapter.UserConsultHistoryAdapter

/**
 * A ticket (/user/faq/consult_detail, intent_ticket_id): its subject and status over the comments;
 * while open the user can reply or mark the problem resolved, which closes it.
 */
@Route(path = "/user/faq/consult_detail")
class UserConsultDetailActivity : BusinessMvpActivity<UserConsultDetailPresenter>(), ConsultDetailContract.View {

    /** A Long from the app's own screens, a String from a link (IntentUtils.jump). */
    @Suppress("DEPRECATION")
    private val ticketId: Long get() = intent.extras?.get("intent_ticket_id")?.toString()?.toLongOrNull() ?: 0
    private val mAdapter = UserConsultHistoryAdapter()
    /**
     * Created in initData and written by showTicketData, so the detail must not arrive before
     * initData has run. Here the load request is the last step of initData.
     */
    private lateinit var header: TextView
    /**
     * Kept so sendReplySuccess can dismiss the popup that sent the reply. It is replaced on each
     * tap and stays set after it is dismissed.
     */
    private var replyPopup: BasePopupView? = null

    override fun getLayoutId() = R.layout.user_activity_consult_detail

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConsultDetailComponent.builder().appComponent(appComponent).consultDetailModule(ConsultDetailModule(this)).build().inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.consult_detail_title)
        mBarTitle?.visibility = View.VISIBLE
        mBarTvRight?.text = getString(R.string.ticket_solved)
        // ticketId is read from the intent at tap time. A missing or unparsable id becomes 0 and
        // is passed on unchanged.
        mBarTvRight?.setSingleClickListener { mPresenter.closeTicket(ticketId) }
        // These sections of the layout are not used on this screen.
        findViewById<View>(R.id.layout_logistics_feedback).visibility = View.GONE
        findViewById<View>(R.id.review_consult_detail).visibility = View.GONE
        // setPadding takes pixels, not dp.
        header = TextView(this).apply { setPadding(32, 32, 32, 16) }
        mAdapter.addHeaderView(header)
        findViewById<RecyclerView>(R.id.history_consult_detail).apply {
            layoutManager = LinearLayoutManager(this@UserConsultDetailActivity)
            adapter = mAdapter
        }
        findViewById<View>(R.id.replay_consult_detail).setSingleClickListener {
            // The author id is passed as 0, because replyTicket only forwards it.
            replyPopup = XPopup.Builder(this).asCustom(UserConsultReplyContent(this) { mPresenter.replyTicket(ticketId, 0, it) }).show()
        }
        mPresenter.getTicketDetail(ticketId)
    }

    override fun showTicketData(ticketId: Long, data: GetTicketDetailReply, isUpdateStatus: Boolean) {
        // Any status other than "closed", including a missing ticket or a missing status, counts
        // as open.
        val open = data.ticket?.status != "closed"
        // Missing parts are left out of the header. For example, subject "Late delivery" with
        // status "open" and no order gives two lines.
        header.text = listOfNotNull(data.ticket?.subject, data.ticket?.status, data.ticket?.order_id?.takeIf { it.isNotBlank() }
            ?.let { getString(R.string.order_list_page_order_number) + " " + it }).joinToString("\n")
        mAdapter.setList(data.comments)
        findViewById<View>(R.id.layout_reply_consult_detail).visibility = if (open) View.VISIBLE else View.GONE
        mBarTvRight?.visibility = if (open) View.VISIBLE else View.GONE
        // isUpdateStatus is true only for the reload that closeTicket starts, so opening a ticket
        // that is already closed shows no message.
        if (isUpdateStatus && !open) showMsg(R.string.ticket_resolved_tips)
    }

    override fun sendReplySuccess() {
        replyPopup?.dismiss()
        mPresenter.getTicketDetail(ticketId)
    }

    override fun sendReplyFail() {}
}
