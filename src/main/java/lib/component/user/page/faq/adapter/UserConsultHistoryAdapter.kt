/*
 * Fills one row per ticket comment with its author, its creation time, and a text block that joins
 * the comment body with its attachment names.
 */
package lib.component.user.page.faq.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import lib.base.business.utils.language.LocalManageUtil
import lib.common.datasource.entity.news.user.faq.TicketComment
import lib.component.user.R

/** A ticket's comments, oldest first: who wrote, when, what, and the names of the files it carries. */
class UserConsultHistoryAdapter : BaseQuickAdapter<TicketComment, BaseViewHolder>(R.layout.user_item_consult_history) {

    /**
     * Built once per adapter, using the locale from LocalManageUtil's language setting.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm", LocalManageUtil.getLanguageSP().locale)

    override fun convert(holder: BaseViewHolder, item: TicketComment) {
        holder.setText(R.id.author_consult_history, item.author_name)
        // create_time is taken as epoch milliseconds. A missing time leaves the field blank.
        holder.setText(R.id.time_consult_history, item.create_time?.let { timeFormat.format(Date(it)) } ?: "")
        // A blank body is dropped, so a comment with only files shows just their names. For
        // example, body "See photo" with a.jpg and b.jpg gives three lines.
        holder.setText(R.id.content_consult_history, (listOfNotNull(item.content?.takeIf { it.isNotBlank() }) +
            item.attachment.orEmpty().mapNotNull { it.name }).joinToString("\n"))
    }
}
