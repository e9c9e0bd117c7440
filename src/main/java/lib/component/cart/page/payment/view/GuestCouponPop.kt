/*
 * Shows a centered popup to a guest who has just paid, offering a coupon worth the floored order
 * total. The title and discount text share one formatted price. A date range runs from today to a
 * fixed offset ahead, and a five-minute countdown starts when the popup opens. The give-up button
 * dismisses the popup, and the coupon button opens the order page with the order's email attached.
 */
package lib.component.cart.page.payment.view

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.core.content.ContextCompat

import cn.iwgang.countdownview.CountdownView

import com.lxj.xpopup.core.CenterPopupView

import java.text.SimpleDateFormat
import java.util.Date

import kotlin.math.floor

import lib.base.business.utils.TimeUtils
import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.base.widget.HtmlBuilder
import lib.base.common.utils.setSingleClickListener
import lib.common.datasource.entity.DataTransUtils
import lib.common.datasource.entity.news.item.OldPrice
import lib.common.datasource.entity.old.user.Order
import lib.component.cart.R

/**
 * order may be null; every read below is null-safe, so a null order passes null into the price
 * conversion.
 */
class GuestCouponPop(private val mContext: Context, private val order: Order?) : CenterPopupView(mContext) {
    override fun getImplLayoutId(): Int = R.layout.cart_guest_coupon_pop
    override fun onCreate() {
        super.onCreate()
        findViewById<View>(R.id.tv_giveup).setSingleClickListener {
            dismiss()
        }
        val currency = order?.prices?.total?.c
        val amount = DataTransUtils.toNormalPrice(order?.prices?.total?.v)
        // Drops the fractional part of the amount. For example, an amount of 25.99 floors to 25.0,
        // and discount becomes the string "25.0".
        val discount = floor(amount).toString()
        val formatPrice = OldPrice(currency, discount).toNew().str(toInt = true)


        findViewById<TextView>(R.id.tv_title).text =
                HtmlBuilder().apply {
                    append(mContext.getString(R.string.guest_checkout_paid_success_page_coupon_window1))
                    append(" ")
                    append(mContext.getString(R.string.guest_checkout_paid_success_page_coupon_window01))
                    append(" ")
                    font(ContextCompat.getColor(mContext, R.color.cm_price), formatPrice)
                    append(" ")
                    append(mContext.getString(R.string.guest_checkout_paid_success_page_coupon_window2))
                    append(" ")
                }.build()
        findViewById<TextView>(R.id.tv_discount).text = formatPrice
        // Dates are formatted in the locale of the app's chosen language, and the clock is read
        // separately for the start and end dates.
        val df = SimpleDateFormat("yyyy.MM.dd", LocalManageUtil.getLanguageSP().locale)
        val sDate: String = df.format(Date(TimeUtils.getNowMills()))
        // valid for 30 days
        val eDate: String = df.format(Date(TimeUtils.getNowMills() + 2592000000L))
        findViewById<TextView>(R.id.tv_date).text = "$sDate - $eDate"
        // 300 * 1000L = 300000 ms, which is five minutes; nothing here reacts when the countdown
        // ends.
        findViewById<CountdownView>(R.id.count).start(300 * 1000L);
        findViewById<View>(R.id.btn_coupon).setSingleClickListener {
            // Navigation is skipped when goCordovaIfLogin returns null; the email extra may itself
            // be null.
            IntentUtils.goCordovaIfLogin("cloudmall://webViewCordova?url=/account/order", "order")
                ?.withString("intent_user_email", order?.address?.email)?.navigation()
        }
    }

}
