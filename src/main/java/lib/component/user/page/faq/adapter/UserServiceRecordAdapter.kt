/*
 * Binds each TicketInfo to a row of the ticket list. Subject and status appear as text, and the
 * order line appears only when an order id is present. The creation time is formatted to the
 * minute, and a dot is toggled from unread_status. LoadMoreModule lets the screen append further
 * pages.
 */
package lib.component.user.page.faq.adapter

import android.view.View
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import lib.base.business.utils.language.LocalManageUtil
import lib.common.datasource.entity.news.user.faq.TicketInfo
import lib.component.user.R

/** The user's tickets: subject, status, the order it is about, when it was filed; a dot marks unread replies. */
class UserServiceRecordAdapter : BaseQuickAdapter<TicketInfo, BaseViewHolder>(R.layout.user_item_service_record), LoadMoreModule {

    /**
     * Built once per adapter, using the locale from LocalManageUtil's language setting.
     * create_time is read as epoch milliseconds.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", LocalManageUtil.getLanguageSP().locale)

    override fun convert(holder: BaseViewHolder, item: TicketInfo) {
        holder.setText(R.id.subject_service_record, item.subject)
        holder.setText(R.id.status_service_record, item.status)
        // A blank order id is treated like a missing one and leaves the line empty.
        holder.setText(R.id.order_service_record, item.order_id?.takeIf { it.isNotBlank() }?.let {
            context.getString(R.string.order_list_page_order_number) + " " + it
        } ?: "")
        holder.setText(R.id.time_service_record, item.create_time?.let { timeFormat.format(Date(it)) } ?: "")
        // INVISIBLE rather than GONE keeps the dot's space, so the row's layout does not shift. A
        // null unread_status counts as read.
        holder.getView<View>(R.id.read_status_service_record).visibility = if (item.unread_status == true) View.VISIBLE else View.INVISIBLE
    }
}
