/*
 * Binds each Coupon to one user_item_coupon row, turning its worth, minimum spend and validity
 * dates into display text. The details link is registered as a child click, so the list's owner
 * handles it through the adapter's child-click listener.
 */
package lib.component.user.page.coupon.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.utils.str
import lib.common.datasource.entity.news.coupon.Coupon
import lib.component.user.R

/**
 * The coupons of one tab: worth, name, minimum spend and validity. A tap on "details" is an item
 * child click (tv_coupon_details).
 */
class UserCouponAdapter : BaseQuickAdapter<Coupon, BaseViewHolder>(R.layout.user_item_coupon) {

    init {
        addChildClickViewIds(R.id.tv_coupon_details)
    }

    override fun convert(holder: BaseViewHolder, item: Coupon) {
        // A PercentDeduction coupon shows its fraction as a whole percent, so 0.15 becomes 15%,
        // and a missing percentage shows 0%. Any other type shows amount, or value when amount is
        // missing.
        val worth = if (item.coupon_type == "PercentDeduction") "${Math.round((item.percentage ?: 0.0) * 100)}%"
        else (item.amount ?: item.value).str()
        holder.setText(R.id.tv_coupon_value, "$worth " + context.getString(R.string.Off))
        holder.setText(R.id.tv_coupon_name, item.name)
        // threshold is used as the minimum spend, and required_amount only when threshold is
        // missing.
        holder.setText(R.id.tv_coupon_condition, context.getString(R.string.profile_coupon_condition_over, (item.threshold ?: item.required_amount).str()))
        // Missing dates become empty strings, so the text never contains "null".
        holder.setText(R.id.tv_coupon_date, context.getString(R.string.profile_coupon_valid_period, item.effective_date.orEmpty(), item.expire_date.orEmpty()))
    }
}
