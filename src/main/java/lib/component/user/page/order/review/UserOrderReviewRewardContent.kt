/*
 * Centered popup presenting the coupon earned by a review; the confirm button only dismisses it.
 */
package lib.component.user.page.order.review

import android.annotation.SuppressLint
import android.content.Context
import com.lxj.xpopup.core.CenterPopupView
import lib.base.business.utils.str
import lib.common.datasource.entity.news.coupon.CouponDetail
import lib.component.user.R
import lib.component.user.databinding.UserDialogOrderReviewRewardBinding
import kotlin.math.roundToInt

/** Thanks for a review, with the coupon it earned: its name, its value and from what order total it applies. */
@SuppressLint("ViewConstructor")
class UserOrderReviewRewardContent(context: Context, private val couponDetail: CouponDetail) : CenterPopupView(context) {

    override fun getImplLayoutId() = R.layout.user_dialog_order_review_reward

    override fun onCreate() {
        super.onCreate()
        // The inflated layout is the first child of popupContentView.
        val binding = UserDialogOrderReviewRewardBinding.bind(popupContentView.getChildAt(0))
        binding.titleDialog.text = couponDetail.name
        // A PercentDeduction coupon shows its fraction as a rounded percent: 0.15 gives "15% OFF",
        // and a null percentage gives "0% OFF". Other types show the amount through str().
        binding.contentDialog.text = if (couponDetail.coupon_type == "PercentDeduction")
            "${((couponDetail.percentage ?: 0.0) * 100).roundToInt()}% OFF" else couponDetail.amount.str()
        // A blank threshold sets null text, which leaves the condition line empty.
        binding.subtitleDialog.text = couponDetail.threshold.str().takeIf { it.isNotBlank() }?.let { context.getString(R.string.profile_coupon_condition_over, it) }
        binding.confirmDialog.setOnClickListener { dismiss() }
    }
}
