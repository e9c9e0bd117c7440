/*
 * Binds one order per list row: order number, total item count, price, a nested vertical list of
 * its packages and a buy-again button. Tapping a row opens the order detail route, and
 * LoadMoreModule lets the host page append more pages of orders.
 */
package lib.component.user.page.order.list.adapter

import android.net.Uri
import android.view.View
import android.widget.TextView

import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.old.user.Order
import lib.component.user.R

class UserOrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.user_item_order), LoadMoreModule {

    init {

        // Here i is the adapter position, so data is the adapter's own order list and not the
        // parameter of convert.
        setOnItemClickListener { _, _, i ->
            RouterUtils.getInstance().build("/user/order_detail")
                    .withString("intent_order_id", data[i].id)
                    .navigation()
        }
    }

    public override fun convert(helper: BaseViewHolder, data: Order) {

        helper.getView<TextView>(R.id.tv_orderNo).text = context.getString(R.string.order_list_page_order_number) + " " + data.id

        helper.getView<TextView>(R.id.tv_itemNum).run {
            // Recycled views must not reuse a count cached for another order
            var total = 0
            // Sums quantity over every entry of every package, counting a null quantity as 0; two
            // packages holding entries of 2 and 1, and of 3, give 6.
            data.packages?.forEach { p -> p.entries?.forEach { e -> total += e.quantity ?: 0 } }
            tag = total
            text = "$total ${this@UserOrderAdapter.context.getString(R.string.order_detail_order_logistics8)}"
        }

        helper.getView<TextView>(R.id.tv_price).text = data.prices?.total?.str()

        helper.getView<RecyclerView>(R.id.rcv_package).run {
            layoutManager = LinearLayoutManager(this@UserOrderAdapter.context, RecyclerView.VERTICAL, false)
            // A new package adapter is built on each bind, so a recycled row never shows packages
            // from the order it held before.
            val adapter = UserOrderPackageAdapter(data.id)
            this.adapter = adapter
            data.packages?.run {
                if (isNotEmpty()) {
                    adapter.setList(this)
                }
            }
        }

        helper.getView<View>(R.id.btn_buyAgain).run {
            setOnClickListener {
                IntentUtils.onPlaceOrder(Uri.parse("cloudmall://payment_order/${data.id}"))
            }
        }
    }

}
