/*
 * Banner pages for the similar items of a ranking card. onCreateHolder makes each page a bare
 * ImageView that fills the banner. onBindView loads the item's primary image into it at the big
 * size.
 */
package lib.component.goods.page.item.adapter

import android.content.Context
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.youth.banner.adapter.BannerAdapter
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.old.insta.SimilarItem

/** The big image of each similar item of a ranking card, one page each. */
class RankingListBannerAdapter(private val context: Context) :
    BannerAdapter<SimilarItem, RankingListBannerAdapter.ImageHolder>(mutableListOf()) {

    class ImageHolder(val imageView: ImageView) : RecyclerView.ViewHolder(imageView)

    /**
     * No layout file is inflated; the image is fitted whole inside the page, keeping its
     * proportions.
     */
    override fun onCreateHolder(parent: ViewGroup, viewType: Int) = ImageHolder(ImageView(parent.context).apply {
        layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
        scaleType = ImageView.ScaleType.FIT_CENTER
    })

    override fun onBindView(holder: ImageHolder, data: SimilarItem, position: Int, size: Int) {
        BaseUtils.getAppComponent().imageLoader().loadImage(context,
            GlideImageConfig.builder().big().url(data.item?.primary_image).imageView(holder.imageView).build())
    }
}
