/*
 * An attached popup whose layout holds one text entry; tapping that entry closes the popup and
 * routes to the review report path, with the item id and review sign as string extras.
 */
package lib.component.goods.page.goodsdetail.dialog

import android.annotation.SuppressLint
import android.content.Context
import android.widget.TextView
import com.lxj.xpopup.core.AttachPopupView
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.commom.router.RouterUtils
import lib.component.goods.R

/**
 * The menu beside a review with one entry, "Report", which opens the report screen for that review
 * (item [itemId], review [reviewSign]).
 */
@SuppressLint("ViewConstructor")
class ReviewReportContent(context: Context, private val itemId: String, private val reviewSign: String) : AttachPopupView(context) {

    override fun getImplLayoutId() = R.layout.goods_dialog_review_report

    override fun onCreate() {
        super.onCreate()
        findViewById<TextView>(R.id.go_review_report).apply {
            setText(R.string.review_report)
            setSingleClickListener {
                // The popup is dismissed before navigating, so it is not left open over the report
                // screen.
                dismiss()
                RouterUtils.getInstance().build(RouterConstants.PATH_GOODS_REVIEW_REPORT)
                    .withString("intent_goods_item_id", itemId)
                    .withString("intent_goods_review_sign", reviewSign)
                    .navigation()
            }
        }
    }
}
