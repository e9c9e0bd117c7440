/*
 * Binds each package of an order: its status, its entries in a nested list and its latest
 * logistics event. How the entries are laid out depends on how many there are and on whether the
 * adapter serves the order detail page, which also restyles the card. Tapping the logistics block
 * opens the logistics route with the order id given at construction and the package's id.
 */
package lib.component.user.page.order.list.adapter

import android.content.Context
import android.view.View
import android.widget.TextView

import androidx.constraintlayout.widget.ConstraintLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import java.text.SimpleDateFormat
import java.util.Date

import lib.base.business.utils.language.LocalManageUtil
import lib.base.business.utils.utc2Long
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.BaseUtils
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.old.user.OrderPackage
import lib.component.user.R

class UserOrderPackageAdapter(val order_id: String, val isOrderDetail: Boolean = false) : BaseQuickAdapter<OrderPackage, BaseViewHolder>(R.layout.user_item_order_package) {

    /**
     * Built once per adapter and reused for every row's date, in the locale of the saved language
     * setting.
     */
    private val timeFormat = SimpleDateFormat("yyyy-MM-dd HH:mm:ss", LocalManageUtil.getLanguageSP().locale)

    init {
        addChildClickViewIds(R.id.cl_logistics, R.id.rcv_item)
        setOnItemChildClickListener { _, view, i ->
            when (view.id) {
                R.id.cl_logistics -> {
                    RouterUtils.getInstance().build("/user/order_logistics")
                            .withString("intent_order_id", order_id)
                            .withString("intent_Logistics_id", data[i].id)
                            .navigation()
                }
            }
        }
    }

    /**
     * Looks up a string resource named package_status_ plus the status; a missing name gives
     * identifier 0, getString then throws, and the catch returns an empty string.
     */
    fun getOrderStatusResId(ctx: Context, status: String): String {
        return try {
            ctx.getString(ctx.resources.getIdentifier("package_status_${status}", "string", ctx.packageName))
        } catch (e: Throwable) {
            e.printStackTrace()
            ""
        }
    }

    public override fun convert(helper: BaseViewHolder, data: OrderPackage) {
        helper.getView<TextView>(R.id.tv_status).text = data.statusV2?.desc

        val rcv_item = helper.getView<RecyclerView>(R.id.rcv_item)
        val cl_logistics: View = helper.getView<ConstraintLayout>(R.id.cl_logistics)
        val cl_package: View = helper.getView<ConstraintLayout>(R.id.cl_package)

        if (isOrderDetail) {
            cl_package.setBackgroundResource(R.drawable.shape_background_white_corner16)
            cl_package.setPadding(ScreenUtils.dp2px(context, 8f), ScreenUtils.dp2px(context, 8f), ScreenUtils.dp2px(context, 8f), ScreenUtils.dp2px(context, 8f))
        }

        // A package with exactly one entry, or any package on the detail page, gets vertical rows
        // with text. Two or more entries off the detail page, or a null entries list, get a
        // horizontal thumbnail strip.
        if (data.entries?.size == 1 || isOrderDetail) {
            rcv_item.layoutManager = LinearLayoutManager(context, RecyclerView.VERTICAL, false)
            val adapter = UserOrderItemYAdapter(BaseUtils.getAppComponent().imageLoader())
            rcv_item.adapter = adapter
            adapter.run {
                data.entries?.run {
                    if (isNotEmpty()) {
                        setList(this)
                    }
                }
            }
        } else {
            rcv_item.layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            val adapter = UserOrderItemXAdapter(BaseUtils.getAppComponent().imageLoader())
            rcv_item.adapter = adapter
            adapter.run {
                data.entries?.run {
                    if (isNotEmpty()) {
                        setList(this)
                    }
                }
            }
        }

        // Only the last history entry is shown. Its time goes through utc2Long to milliseconds for
        // Date and is formatted as yyyy-MM-dd HH:mm:ss; with no history the logistics block is
        // hidden.
        val lastOrNull = data.historyV2?.lastOrNull()
        if (lastOrNull != null) {
            helper.setText(R.id.tv_shipping, lastOrNull.translatedText)
            helper.setText(R.id.tv_date, timeFormat.format(Date(utc2Long(lastOrNull.time))))
            cl_logistics.visibility = View.VISIBLE
        } else {
            cl_logistics.visibility = View.GONE
        }
    }

}
