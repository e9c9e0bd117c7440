/*
 * Maps two view types to two layouts, registered in init. ITEM rows reuse the checkout's price-row
 * layout, and any type other than MALL is drawn as an item.
 */
package lib.component.cart.page.order.adapter

import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.utils.str
import lib.component.cart.R
import lib.component.cart.entity.OrderSummaryEntity

/** The goods of an order being placed: a row per mall (its name), then its goods with their price. */
class OrderSummaryAdapter : BaseMultiItemQuickAdapter<OrderSummaryEntity, BaseViewHolder>(null) {

    init {
        addItemType(OrderSummaryEntity.MALL, R.layout.cart_shop_order_summary)
        addItemType(OrderSummaryEntity.ITEM, R.layout.cart_summary_price_item)
    }

    override fun convert(holder: BaseViewHolder, item: OrderSummaryEntity) {
        if (item.itemType == OrderSummaryEntity.MALL) {
            holder.setText(R.id.layout_cart_shop, item.name)
        } else {
            // E.g. a name "Shirt" and a quantity of 2 read "Shirt × 2", with total_price beside
            // it.
            holder.setText(R.id.label_order_summary_price, "${item.name} × ${item.quantity}")
            holder.setText(R.id.value_order_summary_price, item.total_price.str())
        }
    }
}
