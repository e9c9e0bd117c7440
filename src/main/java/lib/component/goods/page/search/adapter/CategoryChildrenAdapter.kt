/*
 * Shows the sub-categories of the chosen top-level category in sections. Header rows use the title
 * layout and show the section's header text. Content rows use the content layout and show a
 * child's name and a logo loaded through the injected image loader.
 */
package lib.component.goods.page.search.adapter

import lib.base.common.imageloader.ImageLoader

import com.chad.library.adapter.base.BaseSectionQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.common.imageloader.glide.GlideImageConfig
import lib.component.goods.R
import lib.component.goods.entity.CategorySectionEntity

class CategoryChildrenAdapter(
    private val mImageLoader: ImageLoader
) : BaseSectionQuickAdapter<CategorySectionEntity, BaseViewHolder>(
    R.layout.goods_item_category_right_title,
    R.layout.goods_item_category_right_content
) {

    override fun convert(helper: BaseViewHolder, item: CategorySectionEntity) {

        // A content row with null data sets nothing, so a recycled view keeps whatever it showed
        // last.
        item.data?.let {
            helper.setText(R.id.tv_goods_category_children, it.name)
            mImageLoader.loadImage(
                context,
                GlideImageConfig
                    .builder()
                    .url(it.logo)
                    .imageView(helper.getView(R.id.img_goods_category_children))
                    .medium()
                    .build()
            )
        }
    }

    override fun convertHeader(helper: BaseViewHolder, item: CategorySectionEntity) {
        helper.setText(R.id.tv_goods_category_title,item.header)
    }
}
