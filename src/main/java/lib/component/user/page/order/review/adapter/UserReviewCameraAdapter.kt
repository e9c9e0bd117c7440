/*
 * Shows the primary image of each OrderEntry in a row, loaded through the injected ImageLoader
 * with rounded corners. The corner transformation is built once, when the adapter is attached to a
 * RecyclerView, and every later convert call reuses it. Until onAttachedToRecyclerView runs, the
 * field holds null.
 */
package lib.component.user.page.order.review.adapter

import androidx.recyclerview.widget.RecyclerView
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.common.imageloader.ImageLoader

import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation
import lib.common.datasource.entity.old.shoppingcart.OrderEntry
import lib.component.user.R

class UserReviewCameraAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<OrderEntry, BaseViewHolder>(R.layout.user_item_user_review_camera,null) {

    /**
     * Shared by all rows. Its radius comes from a dimension resource that is resolved to pixels.
     */
    private var imgTransformation:RoundedCornersTransformation? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Built here rather than at construction because the adapter's context is read to resolve
        // the dimension. A second attach replaces the instance.
        imgTransformation = RoundedCornersTransformation(context.resources.getDimensionPixelSize(lib.base.business.R.dimen.common_view_corner8),0)
    }

    override fun convert(helper: BaseViewHolder, item:  OrderEntry) {
        mImageLoader
            .loadImage(context,
                GlideImageConfig.builder()
                    .url(item.item?.primary_image)
                    .imageView(helper.getView<ImageView>(R.id.iv))
                    .transformation(imgTransformation)
                    .build())
    }
}
