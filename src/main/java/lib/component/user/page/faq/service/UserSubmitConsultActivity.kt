/*
 * Collects a new ticket and hands it to the presenter. Name and email are prefilled from the
 * signed-in user, and the order from intent_order_id. The topic comes from a dialog over the
 * server's question tags, and the order from a popup of the user's orders. Photos come from the
 * picker; each is uploaded at once and kept as the returned Attachment. On success the screen
 * opens the new ticket's detail and closes itself.
 */
package lib.component.user.page.faq.service

import android.app.Activity
import android.content.Intent
import android.view.View
import android.widget.EditText
import android.widget.TextView
import androidx.appcompat.app.AlertDialog
import com.alibaba.android.arouter.facade.annotation.Route
import com.lxj.xpopup.XPopup
import com.lxj.xpopup.core.BasePopupView
import com.lxj.xpopup.interfaces.XPopupCallback
import com.zhihu.matisse.Matisse
import lib.base.business.base.BusinessMvpActivity
import lib.base.business.utils.PhotoUtils
import lib.base.common.base.IActivityResult
import lib.base.common.di.component.AppComponent
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.user.faq.Attachment
import lib.component.user.DaggerConsultComponent
import lib.component.user.R
import lib.component.user.UserManager
import lib.component.user.page.ConsultContract
import lib.component.user.page.ConsultModule

/**
 * A new customer-service ticket (/user/faq/submit_consult): its topic, the order it is about
 * (intent_order_id, or picked from the user's orders), who asks, the problem and photos.
 */
@Route(path = "/user/faq/submit_consult")
class UserSubmitConsultActivity : BusinessMvpActivity<UserSubmitConsultPresenter>(), ConsultContract.View {

    /**
     * Both tags stay empty until a topic is picked, and they are sent unchanged, so a ticket sent
     * without a pick carries empty tags.
     */
    private var firstTag = ""
    private var secondTag = ""
    /**
     * null when no order is chosen. showOrder also turns a blank id into null.
     */
    private var orderId: String? = null
    /**
     * Appended as each upload returns. No code here removes an entry.
     */
    private val attachments = mutableListOf<Attachment>()

    override fun getLayoutId() = R.layout.user_activity_submit_consult

    override fun setupActivityComponent(appComponent: AppComponent) {
        DaggerConsultComponent.builder().appComponent(appComponent).consultModule(ConsultModule(this)).build().inject(this)
    }

    override fun initData() {
        mBarTitle?.text = getString(R.string.consult_title)
        mBarTitle?.visibility = View.VISIBLE
        UserManager.getInstance().userInfo?.user?.let {
            findViewById<EditText>(R.id.name_submit_consult).setText(it.name)
            findViewById<EditText>(R.id.email_submit_consult).setText(it.email)
        }
        // A missing or blank extra leaves no order chosen and clears the order field.
        showOrder(intent.getStringExtra("intent_order_id"))
        findViewById<View>(R.id.type_submit_consult).setSingleClickListener { chooseType() }
        findViewById<View>(R.id.order_submit_consult).setSingleClickListener { chooseOrder() }
        // The picker's result arrives in the listener registered below, matched by
        // PhotoUtils.REQUEST_CODE_CHOOSE.
        findViewById<View>(R.id.photo_submit_consult).setSingleClickListener { PhotoUtils.requestPermissions(this) }
        registerActivityResult(object : IActivityResult {
            override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
                // Other requests and cancelled picks are ignored.
                if (requestCode != PhotoUtils.REQUEST_CODE_CHOOSE || resultCode != Activity.RESULT_OK) return
                // Each picked file is uploaded on its own. For example, three photos make three
                // uploads, and the count rises by one as each returns.
                Matisse.obtainResult(data).forEach { uri -> mPresenter.uploadAttachment(uri) { attachments += it; showPhotos() } }
            }
        })
        findViewById<View>(R.id.submit_consult).setSingleClickListener {
            // Every field is trimmed. Empty values are passed on as they are.
            fun text(id: Int) = findViewById<EditText>(id).text.toString().trim()
            mPresenter.createTicket(text(R.id.name_submit_consult), text(R.id.email_submit_consult), orderId,
                text(R.id.subject_submit_consult), text(R.id.content_submit_consult), firstTag, secondTag, attachments)
        }
    }

    /** The topics as "topic / sub-topic", one to pick. */
    private fun chooseType() = mPresenter.listQuestions { questions ->
        val pairs = questions.flatMap { q -> q.children.orEmpty().ifEmpty { listOf(null) }.map { (q.name ?: "") to (it?.name ?: "") } }
        // A topic without sub-topics becomes one pair with an empty second part. For example,
        // topic A with children x and y plus topic B with none give "A / x", "A / y" and "B".
        AlertDialog.Builder(this).setTitle(R.string.select_consult_type)
            .setItems(pairs.map { (f, s) -> if (s.isBlank()) f else "$f / $s" }.toTypedArray()) { _, which ->
                firstTag = pairs[which].first
                secondTag = pairs[which].second
                // Uses the same label form as the list, so the field shows exactly the entry that
                // was tapped.
                findViewById<TextView>(R.id.type_submit_consult).text = if (secondTag.isBlank()) firstTag else "$firstTag / $secondTag"
            }.show()
    }

    /**
     * The choice is read when the popup closes, however it closes. If nothing was selected, the
     * current order stays.
     */
    private fun chooseOrder() {
        val content = UserRelatedOrderContent(this)
        XPopup.Builder(this).setPopupCallback(object : XPopupCallback {
            override fun onDismiss(popupView: BasePopupView?) {
                content.selectedOrder?.let { showOrder(it.id) }
            }
        }).asCustom(content).show()
    }

    private fun showOrder(id: String?) {
        // A blank id is stored as null, so it is sent as no order.
        orderId = id?.takeIf { it.isNotBlank() }
        // With no order, the text is set to null, which clears the field.
        findViewById<TextView>(R.id.order_submit_consult).text = orderId?.let { getString(R.string.order_list_page_order_number) + " " + it }
    }

    private fun showPhotos() {
        // Shows only the count, so three finished uploads show "(3)" after the label.
        findViewById<TextView>(R.id.photo_submit_consult).text = getString(R.string.review_photo) + " (${attachments.size})"
    }

    override fun createTicketSuccess(ticketId: Long?) {
        // With no id in the reply, the screen only finishes. Otherwise the id is passed as a Long,
        // which the detail screen parses.
        ticketId?.let { RouterUtils.getInstance().build("/user/faq/consult_detail").withLong("intent_ticket_id", it).navigation(this) }
        finish()
    }

    override fun createTicketFail() {}
}
