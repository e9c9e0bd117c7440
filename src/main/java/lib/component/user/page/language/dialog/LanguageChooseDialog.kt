/*
 * Bottom popup listing LocalManageUtil.localList. The row whose country matches the country of the
 * current language setting is highlighted, and a tap posts that entry on the default RxBus. The
 * dialog does not close itself on a pick, so whoever receives LanguageChooseEvent decides what
 * follows.
 */
package lib.component.user.page.language.dialog

import android.annotation.SuppressLint
import android.content.Context
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.lxj.xpopup.core.BottomPopupView
import lib.base.business.utils.language.LocalManageUtil
import lib.base.common.bus.RxBus
import lib.common.datasource.entity.language.LanguageEntity
import lib.component.user.R
import lib.component.user.page.language.bus.LanguageChooseEvent

/**
 * The languages the app speaks; the saved one is marked. A pick is posted as LanguageChooseEvent.
 * When cancelable, a tap outside or the back key closes the list without a pick.
 */
@SuppressLint("ViewConstructor")
class LanguageChooseDialog(context: Context, private val cancelable: Boolean) : BottomPopupView(context) {

    override fun getImplLayoutId(): Int = R.layout.user_view_language

    override fun onCreate() {
        super.onCreate()
        // Both dismiss flags follow cancelable. With false, neither a tap outside nor the back key
        // closes the list.
        popupInfo.isDismissOnTouchOutside = cancelable
        popupInfo.isDismissOnBackPressed = cancelable
        // Read once when the popup is created, so the highlight does not move after a pick is
        // posted.
        val current = LocalManageUtil.getLanguageSP().country
        findViewById<RecyclerView>(R.id.rv).apply {
            layoutManager = LinearLayoutManager(context)
            // The adapter works on a copy of localList, not on the list itself.
            adapter = object : BaseQuickAdapter<LanguageEntity, BaseViewHolder>(R.layout.user_item_language, LocalManageUtil.localList.toMutableList()) {
                override fun convert(holder: BaseViewHolder, item: LanguageEntity) {
                    holder.setText(R.id.tv_name, item.name)
                    // The background is set in both cases because rows are recycled. A reused row
                    // would otherwise keep an old highlight.
                    holder.itemView.setBackgroundResource(if (item.country == current) R.color.cm_theme_light else android.R.color.transparent)
                }
            }.apply { setOnItemClickListener { _, _, position -> RxBus.getDefault().post(LanguageChooseEvent(getItem(position))) } }
        }
    }
}
