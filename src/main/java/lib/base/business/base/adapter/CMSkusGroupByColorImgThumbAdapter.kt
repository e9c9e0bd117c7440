/*
 * Shows one rounded thumbnail per list of SKUs, taken from the first SKU's first image. The row
 * whose URL equals the stored primary image gets an outlined background. setList and updateSelect
 * both replace that stored URL. updateSelect also redraws every row so the outline moves.
 */
package lib.base.business.base.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.utils.BaseUtils
import lib.base.business.R
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation
import lib.common.datasource.entity.news.item.Sku

class CMSkusGroupByColorImgThumbAdapter :
    BaseQuickAdapter<List<Sku>, BaseViewHolder>(R.layout.goods_item_sku_color_img_thumb) {
    /**
     * URL of the selected image. It starts empty, and blank URLs are filtered out before
     * comparing, so no row is outlined until a setter supplies a real URL.
     */
    private var primaryImg = ""

    fun setList(primaryImg: String, data: List<List<Sku>>?) {
        this.primaryImg = primaryImg
        super.setList(data)
    }

    /**
     * Redraws all rows because the previously outlined row is not tracked by position.
     */
    fun updateSelect(primaryImg: String) {
        this.primaryImg = primaryImg
        notifyDataSetChanged()
    }

    fun getSelectPrimaryImg() = this.primaryImg

    override fun convert(holder: BaseViewHolder, item: List<Sku>) {
        val img = holder.getView<ImageView>(R.id.img_goods_spec)
        // Each list must hold at least one SKU, since item[0] is read. A null images list or a
        // blank first URL yields null and goes to the else branch.
        val imgUrl = item[0].images?.get(0)?.takeIf { it.isNotBlank() }
        // 加载图片
        if (imgUrl != null) {
            BaseUtils.getAppComponent().imageLoader().loadImage(
                context,
                GlideImageConfig.builder()
                    .url(imgUrl)
                    .transformation(
                        RoundedCornersTransformation(
                            context.resources.getDimensionPixelSize(R.dimen.common_view_corner4), 0
                        )
                    )
                    .imageView(img)
                    .build()
            )

            // Matching is by exact URL string, so two lists with the same first image are both
            // outlined.
            if (primaryImg == imgUrl) {
                img.setBackgroundResource(R.drawable.bg_white_stroke_theme_corner4)
            } else {
                img.setBackgroundResource(R.drawable.shape_bg_white_corner4)
            }
        } else {
            // Rows without an image can never show as selected; this also resets a recycled view's
            // picture and background.
            img.setImageDrawable(null)
            img.setBackgroundResource(R.drawable.shape_bg_white_corner4)
        }
    }
}
