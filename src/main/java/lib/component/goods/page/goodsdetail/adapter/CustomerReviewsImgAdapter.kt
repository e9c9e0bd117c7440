/*
 * Shows review images in cells and opens the review detail route on tap. Cells come from `data`,
 * but the route always gets the separate `origin` list and the tapped item's own index rather than
 * the adapter position. For example, tapping position 2 whose item has index 7 opens the detail at
 * 7.
 */
package lib.component.goods.page.goodsdetail.adapter

import lib.base.common.imageloader.ImageLoader
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.throttle
import lib.commom.router.RouterUtils
import lib.component.goods.R
import lib.component.goods.entity.ImgWithReview

class CustomerReviewsImgAdapter(private val mImageLoader: ImageLoader, data: ArrayList<ImgWithReview>?, private val origin: ArrayList<ImgWithReview>) :
    BaseQuickAdapter<ImgWithReview, BaseViewHolder>(R.layout.goods_item_customer_reviews_img, data) {

    init {
        setOnItemClickListener(OnItemClickListener { adapter, view, position ->
            if (position < 0 || position >= adapter.data.size) {
                return@OnItemClickListener
            }

            val ref = adapter.data[position] as? ImgWithReview
            RouterUtils.getInstance()
                .build("/goods/review/detail")
                .withParcelableArrayList("intent_goods_img_with_review", origin)
                .withInt("intent_goods_img_with_review_pos", ref?.index ?: 0)
                .navigation()
        }.throttle())
    }

    override fun convert(helper: BaseViewHolder, item: ImgWithReview) {
        mImageLoader.loadImage(
            context, GlideImageConfig
                .builder()
                .medium()
                .url(item.imgUrl)
                .imageView(helper.getView(R.id.img_goods_customer_review))
                .build()
        )
    }
}
