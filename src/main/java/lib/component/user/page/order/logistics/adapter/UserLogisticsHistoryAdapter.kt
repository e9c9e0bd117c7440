/*
 * Shows a parcel's tracking events. setList stores the given list reversed, so its last event
 * comes first. Each row shows the translated text, or the original text when the translation is
 * blank, together with a formatted time.
 */
package lib.component.user.page.order.logistics.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import java.text.SimpleDateFormat
import java.util.Date
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.utc2Long
import lib.common.datasource.entity.old.user.History
import lib.component.user.R

/** A parcel's tracking events, the latest first: what happened (as translated) and when. */
class UserLogisticsHistoryAdapter : BaseQuickAdapter<History, BaseViewHolder>(R.layout.user_item_logistics_history) {

    /**
     * Built once per adapter with the locale saved at that moment; it formats in the device's
     * default time zone.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocalManageUtil.getLanguageSP().locale)

    override fun setList(list: Collection<History>?) = super.setList(list?.reversed())

    override fun convert(holder: BaseViewHolder, item: History) {
        holder.setText(R.id.tv_history_text, item.translatedText.ifBlank { item.text })
        holder.setText(R.id.tv_history_time, timeFormat.format(Date(item.time.utc2Long())))
    }
}
