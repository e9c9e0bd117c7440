/*
 * Binds the expandable header row of a node list from the RootNode's marketing notice item. The
 * row shows an optional arrow for the expansion state, an optional remote icon and a title styled
 * with its text and background colors. Tapping the row toggles that node's expansion through the
 * owning adapter.
 */
package lib.component.goods.page.goodsdetail.adapter.xiaolaba

import lib.base.common.imageloader.ImageLoader
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import com.chad.library.adapter.base.entity.node.BaseNode
import com.chad.library.adapter.base.provider.BaseNodeProvider
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.utils.showCMActTextView
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.common.datasource.entity.news.DetailPageMarketingNoticeItem
import lib.component.goods.R

class RootNodeProvider(val imgLoader: ImageLoader) : BaseNodeProvider() {
    override val itemViewType: Int
        get() = 0

    override val layoutId: Int
        get() = R.layout.goods_item_xiaolaba_title

    override fun convert(helper: BaseViewHolder, data: BaseNode) {
        // Casts without a check, so binding any node other than a RootNode throws
        // ClassCastException.
        val trdEntity: DetailPageMarketingNoticeItem = (data as RootNode).xiaolaba
        // The arrow is looked up as nullable, so layouts without it still bind.
        val arrow = helper.getViewOrNull<ImageView>(R.id.arrow_goods_xiaolaba)
        if (arrow != null) {
            if (data.isExpanded) {
                arrow.rotation = 90f
            } else {
                arrow.rotation = 0f
            }
        }
        // Cleared first because views are recycled. When the new icon is null or blank, the
        // previous row's image would otherwise stay.
        helper.getView<ImageView>(R.id.icon_goods_xiaolaba).setImageDrawable(null)
        trdEntity.icon?.takeIf { it.isNotBlank() }?.let {
            val iconImg = helper.getView<ImageView>(R.id.icon_goods_xiaolaba)
            imgLoader.loadImage(
                iconImg.context,
                GlideImageConfig.builder().mini().url(it).imageView(iconImg).build()
            )
        }

        val title = helper.getView<TextView>(R.id.title_goods_xiaolaba)
        title.showCMActTextView(trdEntity.title, trdEntity.title_color, trdEntity.title_bg_color)
    }


    override fun onClick(helper: BaseViewHolder, view: View, data: BaseNode, position: Int) {
        // Throws if the provider has no adapter attached.
        getAdapter()!!.expandOrCollapse(position, false)
    }
}
