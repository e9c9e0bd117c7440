/*
 * Shows CMItem favorites as rows of the user_item_favor layout, each with a title and an image.
 * Images are loaded through the ImageLoader passed into the constructor, using a Glide config.
 */
package lib.component.user.page.favor.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.imageloader.ImageLoader
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.common.datasource.entity.news.item.CMItem
import lib.component.user.R

class UserFavorAdapter(private val mImageLoader: ImageLoader) : BaseQuickAdapter<CMItem, BaseViewHolder>(R.layout.user_item_favor, null) {
    /**
     * Runs for each bound row and sets both title and image every time, so a recycled row never
     * keeps the previous item's content.
     */
    override fun convert(helper: BaseViewHolder, item: CMItem) {
        helper.setText(R.id.tv_user_favor_name, item.getTitle())
        // The config points the loader at this row's ImageView, using the item's primary image URL
        // as the source.
        mImageLoader.loadImage(
            context,
            GlideImageConfig.builder()
                .url(item.getPrimary_image())
                .imageView(helper.getView<ImageView>(R.id.img_user_favor))
                .build()
        )
    }
}
