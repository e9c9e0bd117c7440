/*
 * Keeps selectedIndex as the one framed item: a tap moves the selection, rebinding the old and new
 * rows, and then reports the position to listener. Each row is bound as an itemHeight square with
 * its small image and price. Exposures are logged with item_id and list_id, which the caller sets.
 */
package lib.component.goods.page.item.adapter

import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.base.adapter.LogExposeAdapter
import lib.base.business.base.widget.CMPriceTextView
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.old.insta.SimilarItem
import lib.component.goods.R
import org.json.JSONObject

/**
 * The row of similar items under a ranking card, [itemHeight] px square each: the selected one is
 * framed; a tap selects it and tells [listener].
 */
class RankingListItemAdapter(
    private val itemHeight: Int,
    private val listener: OnItemSelectListener
) : LogExposeAdapter<SimilarItem, BaseViewHolder>(R.layout.goods_item_ranking_similar, mutableListOf(), true) {

    interface OnItemSelectListener {
        fun onSelected(index: Int)
    }

    /**
     * Index into the data, not counting header rows; starts on the first item.
     */
    var selectedIndex = 0
    var item_id: String? = null
    var list_id: String? = null

    val selectedItem: SimilarItem?
        get() = getItemOrNull(selectedIndex)

    init {
        setOnItemClickListener { _, _, position ->
            onSelectedChange(position)
            // Reported even when the tap hits the item already selected.
            listener.onSelected(position)
        }
    }

    fun onSelectedChange(index: Int) {
        // Reselecting the current item, or an index past the data, changes nothing.
        if (index == selectedIndex || getItemOrNull(index) == null) return
        val old = selectedIndex
        selectedIndex = index
        // Both rows are rebound so the frame moves from the old row to the new one; header rows
        // are added to reach adapter positions.
        notifyItemChanged(old + headerLayoutCount)
        notifyItemChanged(index + headerLayoutCount)
    }

    /** Logs the items now on screen that were not logged yet. */
    fun handleCurrentVisibleItems() = setIsRecyclerViewVisibleInLogic(true)

    override fun convert(holder: BaseViewHolder, item: SimilarItem) {
        // A non-positive itemHeight keeps the layout's own size.
        if (itemHeight > 0) holder.itemView.layoutParams?.apply {
            width = itemHeight
            height = itemHeight
        }
        // The frame is set on the selected row and cleared on the others, since holders are
        // reused.
        holder.itemView.setBackgroundResource(
            if (holder.bindingAdapterPosition - headerLayoutCount == selectedIndex) R.drawable.bg_white_stroke_theme_corner4 else 0
        )
        BaseUtils.getAppComponent().imageLoader().loadImage(context, GlideImageConfig.builder().small()
            .url(item.item?.primary_image).imageView(holder.getView<ImageView>(R.id.img_ranking_similar)).build())
        holder.getView<CMPriceTextView>(R.id.price_ranking_similar).apply {
            // The display price is preferred, then the item price; with neither, the text is
            // cleared so a reused row shows no stale price.
            val price = item.item?.display_info?.display_price ?: item.item?.price
            if (price != null) setPrice(price) else text = ""
        }
    }

    override fun createLogPoint(pos: Int, item: SimilarItem): JSONObject? = JSONObject().apply {
        put("event", "ranking_similar_item_imp")
        put("item_position", pos)
        put("spu_id", item.item?.spu_id)
        put("item_id", item_id)
        put("list_id", list_id)
        put("page_source", pageSourceStr)
    }
}
