/*
 * Binds each Order to a row showing its number and total. Inside the row it nests a horizontal
 * RecyclerView with one picture slot for every entry across all of the order's packages.
 * LoadMoreModule lets the owning screen page through orders.
 */
package lib.component.user.page.faq.adapter

import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.utils.str
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.old.user.Order
import lib.component.user.R

/** The user's orders to pick the one a ticket is about: number, total and the items' pictures. */
class UserRelatedOrderAdapter : BaseQuickAdapter<Order, BaseViewHolder>(R.layout.user_item_related_order), LoadMoreModule {

    /**
     * Taken from the app component once per adapter and shared by every nested image adapter.
     */
    private val imageLoader = BaseUtils.getAppComponent().imageLoader()

    override fun convert(holder: BaseViewHolder, item: Order) {
        holder.setText(R.id.no_related_order, context.getString(R.string.order_list_page_order_number) + " " + item.id)
        holder.setText(R.id.total_related_order, item.prices?.total.str())
        // The nested list gets a new layout manager and a new adapter on every bind, so a recycled
        // row never keeps pictures from the order it showed before.
        holder.getView<RecyclerView>(R.id.items_related_order).apply {
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
            // Entries from all packages are flattened in order. An entry with no item still gets a
            // slot, with a null URL. For example, packages with 2 and 3 entries give five slots.
            adapter = object : BaseQuickAdapter<String?, BaseViewHolder>(R.layout.user_item_related_order_items,
                item.packages.orEmpty().flatMap { it.entries.orEmpty() }.map { it.item?.primary_image }.toMutableList()) {
                override fun convert(holder: BaseViewHolder, image: String?) {
                    imageLoader.loadImage(context, GlideImageConfig.builder().url(image).imageView(holder.getView<ImageView>(R.id.img_related_order_item)).build())
                }
            }
        }
    }
}
