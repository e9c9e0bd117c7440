/*
 * Renders the left-hand list of top-level categories and highlights one row at a time. The chosen
 * index is kept in selectedPos and starts at 0. updateSelect changes it and rebinds every row, and
 * convert compares each row's adapter position, shifted by the header count, with that index to
 * pick selected or plain styling. When the first-level image flag is on, each row also shows its
 * category logo, which is tinted only on the selected row.
 */
package lib.component.goods.page.search.adapter

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import androidx.core.content.ContextCompat

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder

import lib.base.business.utils.config.CMConfigUtils
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.component.goods.R
import lib.component.goods.entity.CategoryWrap

class CategoryAdapter(data: List<CategoryWrap>) :
    BaseQuickAdapter<CategoryWrap, BaseViewHolder>(R.layout.goods_item_category_left, data.toMutableList()) {

    //定义默认选中分类
    private var selectedPos = 0

    override fun convert(helper: BaseViewHolder, item: CategoryWrap) {
        //选中icon
        val layoutTvTitle = helper.getView<View>(R.id.layout_goods_category_title)
        // The icon is null when the flag is off, so every later icon step is skipped by the safe
        // calls.
        val selectIc = if(CMConfigUtils.isShowCate1Img) {
            helper.getView<ImageView>(R.id.img_goods_category_title).also {
                it.visibility = View.VISIBLE
            }
        } else {
            null
        }

        val tvTitle = helper.getView<TextView>(R.id.tv_goods_category_title)
        tvTitle.text = item.category?.name ?: ""
        // Example: with one header and selectedPos 2, only adapter position 3 gets the selected
        // styling.
        if (helper.adapterPosition == (selectedPos + headerLayoutCount)) {
            layoutTvTitle.setBackgroundResource(R.color.cm_p4_ff)
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cm_p2_1e))
            selectIc?.setColorFilter(ContextCompat.getColor(context, R.color.cm_theme))
        } else {
            // Views are recycled, so this branch must undo the background, colour and tint left by
            // an earlier selected binding.
            layoutTvTitle.background = null
            tvTitle.setTextColor(ContextCompat.getColor(context, R.color.cm_s1_8b))
            selectIc?.colorFilter = null
        }

        selectIc?.let {
            BaseUtils.getAppComponent().imageLoader().loadImage(
                context,
                GlideImageConfig
                    .builder()
                    .url(item.category?.logo ?: "")
                    .imageView(it)
                    .medium()
                    .build()
            )
        }
    }

    fun updateSelect(pos: Int) {
        this.selectedPos = pos
        // A full rebind both clears the old highlight and draws the new one.
        notifyDataSetChanged()
    }

    fun getSelectPos() = selectedPos
}
