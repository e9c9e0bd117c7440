/*
 * Centered popup for one coupon message, with a close icon, a title built from string resources
 * and the message's received value, and a coupon button.
 */
package lib.component.user.message

import android.content.Context
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.lxj.xpopup.core.CenterPopupView
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.news.user.Message
import lib.component.user.R

/**
 *
 * 优惠券弹框
 *
 */

class CouponsPop(private val mContext: Context, private val mMessage: Message,
                 private var mMessageClickListener: MessageClickListener? = null) : CenterPopupView(mContext) {

    override fun getImplLayoutId(): Int {
        return R.layout.user_view_coupon_pop
    }

    override fun onCreate() {
        super.onCreate()

        findViewById<ImageView>(R.id.iv_close)
                .setSingleClickListener {
                    dismiss()
                }

        // Two resource strings on separate lines, then a space and just_received_value; by Kotlin
        // string concatenation a missing payload or value shows as the text null.
        findViewById<TextView>(R.id.tv_title).text = (mContext.getString(R.string.coupon_loggedin_title)
                + '\n' + mContext.getString(R.string.coupon_loggedin_content_title) + ' ' + mMessage.payload?.extra_actions?.just_received_value)

        findViewById<View>(R.id.btn_coupon)
                .setSingleClickListener {
                    // Opens the coupon page, then notifies the listener; without a listener the
                    // popup stays open.
                    IntentUtils.onCoupon()?.navigation()
                    mMessageClickListener?.onMessageClick(mMessage)
                }
    }

}
