/*
 * Binds CMBanner items to category tiles: each bound row shows the banner title at once, then asks
 * the presenter for that banner's item list and loads the first block's primary image, with
 * rounded corners, into the row. With a null presenter, only titles appear. A view tag links each
 * asynchronous response to the item it was requested for.
 */
package lib.component.goods.adapter

import android.widget.ImageView
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.imageloader.ImageLoader
import lib.base.common.base.CommonSubscriber
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.component.goods.R
import lib.component.goods.page.home.HomeItemPresenter
import lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation2

class GoodsCategoryItemAdapter(private val mHomeItemPresenter: HomeItemPresenter?, private val mImageLoader: ImageLoader) :
BaseQuickAdapter<CMBanner, BaseViewHolder>(R.layout.goods_item_banner_category, null) {

override fun convert(helper: BaseViewHolder, item: CMBanner) {
    // A missing attributes object or title yields blank text, so a recycled row never keeps the
    // previous banner's title.
    helper.setText(R.id.tv_goods_item_title, item.attributes?.title ?: "")
    // the banner id's part before the first "-" identifies the item list
    helper.itemView.setTag(R.id.img_goods_item, item)
    // An id with no dash is passed whole; for example, an id of "12-3" requests list "12".
    mHomeItemPresenter?.getBannerItems(item.id.split("-")[0],
            "", 1,
            object : CommonSubscriber<RecommendItemResult>(context) {
                override fun onNext(detail: RecommendItemResult) {
                    // This is a reference comparison: if the row was rebound to another banner
                    // before this response arrived, the response is dropped so the wrong image is
                    // not shown.
                    if (helper.itemView.getTag(R.id.img_goods_item) !== item) return
                    mImageLoader.loadImage(context,
                            GlideImageConfig.builder()
                                    .medium()
                                    .url(detail.blocks?.firstOrNull()?.item?.primary_image ?: "")
                                    .transformation(RoundedCornersTransformation2(0.5f,
                                            ContextCompat.getColor(context, R.color.CMColor_cc)))
                                    .imageView(helper.getView<ImageView>(R.id.img_goods_item))
                                    .build())
                }
            })
}

}
