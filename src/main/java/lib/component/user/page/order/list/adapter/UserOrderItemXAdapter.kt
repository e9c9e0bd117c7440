/*
 * Shows an order's entries as a horizontal strip of product thumbnails, one image per entry and no
 * text. The rounded-corner transformation is built once the adapter attaches, and every image load
 * then reuses it.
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
 * 横向
 */
class UserOrderItemXAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<OrderEntry, BaseViewHolder>(R.layout.user_item_order_items) {
    private var imgTransformation: RoundedCornersTransformation? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The corner size is the shared common_view_corner8 dimension in pixels; until this runs
        // the field is null.
        imgTransformation = RoundedCornersTransformation(context.resources.getDimensionPixelSize(lib.base.business.R.dimen.common_view_corner8), 0)
    }

    public override fun convert(helper: BaseViewHolder, item: OrderEntry) {
        // Loads the entry item's primary image at the loader's medium size; a null item gives a
        // null URL.
        mImageLoader.loadImage(
            context, GlideImageConfig
                .builder()
                .medium()
                .url(item.item?.primary_image)
                .imageView(helper.getView(R.id.iv))
                .transformation(imgTransformation)
                .build()
        )
    }
}
