/*
 * Shows an order's entries as vertical rows with thumbnail, title, quantity and specification
 * values. It loads images the same way as the horizontal adapter and adds the text fields; the
 * package adapter picks it for single-entry packages and for the order detail page.
 */
package lib.component.user.page.order.list.adapter

import lib.base.common.imageloader.ImageLoader

import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation
import lib.common.datasource.entity.old.shoppingcart.OrderEntry
import lib.component.user.R

/**
 * 纵向
 */
class UserOrderItemYAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<OrderEntry, BaseViewHolder>(R.layout.user_item_order_detail_items) {
    private var imgTransformation: RoundedCornersTransformation? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        imgTransformation = RoundedCornersTransformation(context.resources.getDimensionPixelSize(lib.base.business.R.dimen.common_view_corner8), 0)
    }

    public override fun convert(helper: BaseViewHolder, data: OrderEntry) {
        helper.setText(R.id.tv_item, data.item?.title.toString())

        mImageLoader.loadImage(
            context, GlideImageConfig
                .builder()
                .medium()
                .url(data.item?.primary_image)
                .imageView(helper.getView(R.id.iv_item))
                .transformation(imgTransformation)
                .build()
        )

        // The quantity gets an x prefix, so 2 shows as x2.
        helper.setText(R.id.tv_item_num, "x${data.quantity}")

        data.spec?.attributeList?.run {
            if (isNotEmpty()) {
                var attr = ""
                // Each attribute value is followed by a space, so the values Red and XL give Red
                // XL with a trailing space; an empty or null list leaves the view's text
                // unchanged.
                forEach { attr += "${it.value} " }
                helper.setText(R.id.tv_item_sku, attr)
            }
        }
    }
}
