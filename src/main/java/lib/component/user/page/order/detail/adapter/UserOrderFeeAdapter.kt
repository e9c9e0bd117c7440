package lib.component.user.page.order.detail.adapter

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.component.user.R

/** The fee lines of an order: each label with its amount. */
class UserOrderFeeAdapter : BaseQuickAdapter<OrderFee, BaseViewHolder>(R.layout.user_item_order_detail_fee) {
    override fun convert(holder: BaseViewHolder, item: OrderFee) {
        holder.setText(R.id.tv_name, item.name)
        holder.setText(R.id.tv_fee, item.value)
    }
}
