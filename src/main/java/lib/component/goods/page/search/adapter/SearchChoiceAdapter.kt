/*
 * Binds Children items to choice rows. Each row shows the name and a logo that is cropped to a
 * circle and loaded through the injected image loader.
 */
package lib.component.goods.page.search.adapter

import lib.base.common.imageloader.ImageLoader

import com.bumptech.glide.load.resource.bitmap.CircleCrop

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.common.imageloader.glide.GlideImageConfig
import lib.common.datasource.entity.news.search.Children
import lib.component.goods.R

class SearchChoiceAdapter(
    private val mImageLoader: ImageLoader
) : BaseQuickAdapter<Children, BaseViewHolder>(R.layout.goods_item_search_choice,null) {

    override fun convert(helper: BaseViewHolder, item: Children) {

        helper.setText(R.id.tv_goods_choice_category_name,item.name)
        mImageLoader.loadImage(
            context,
            GlideImageConfig
                .builder()
                .medium()
                .url(item.logo)
                .transformation(CircleCrop())
                .imageView(helper.getView(R.id.img_goods_choice_category_logo))
                .build())
    }
}
