/*
 * Binds each OrderEntry to a review row showing the item title, the rounded primary image, the
 * spec attribute values and a review button. Every view in the row is set on each bind, so a
 * recycled row cannot keep content from an earlier entry.
 */
package lib.component.user.page.order.review.adapter

import android.view.View
import android.widget.ImageView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.common.imageloader.ImageLoader

import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation
import lib.base.common.utils.dp
import lib.common.datasource.entity.old.shoppingcart.OrderEntry
import lib.commom.router.RouterUtils
import lib.component.user.R

class UserReviewListAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<OrderEntry, BaseViewHolder>(R.layout.user_item_user_review,null) {
    override fun convert(helper: BaseViewHolder, data: OrderEntry) {
        // Kotlin's toString on a null receiver returns the text "null", so a missing item or title
        // shows that word.
        helper.setText(R.id.tv_item,data.item?.title.toString())
        // A new 8dp corner transformation, converted to pixels, is created on every bind.
        mImageLoader.loadImage(context, GlideImageConfig.builder().url(data.item?.primary_image).imageView(helper.getView<ImageView>(R.id.iv_item))
            .transformation(RoundedCornersTransformation(8f.dp(),0))
            .build())
        var sku =""
        data.spec?.attributeList?.let { list ->
            list.takeIf { it.isNotEmpty() }?.let {
                for(entry in it){
                    // Each value gets a trailing space, so the values "Red" and "XL" give "Red XL
                    // ".
                    sku+="${entry.value} "
                }
            }
        }
        // A null or empty list clears the text a recycled row may still show.
        helper.setText(R.id.tv_item_sku,sku)
        // The listener is replaced on each bind. It passes nothing from the entry, so every row
        // opens the same route.
        helper.getView<View>(R.id.btn_review).setOnClickListener {
            RouterUtils.getInstance()
                .build("/user/review_item")
                .navigation()
        }
    }
}
