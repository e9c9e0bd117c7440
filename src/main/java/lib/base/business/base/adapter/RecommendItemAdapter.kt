package lib.base.business.base.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.R
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.utils.item.GoodsItemUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.SimpleActivity
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.item.RecommendItem
import org.json.JSONObject

/**
 * The recommended-items list ("you may like", listings, favourites …): each block with an item
 * is a goods card in the layout of [type] (1 grid card, 3 one-column row, 4 horizontal card of
 * setItemWidth, 303 ranking row); blocks without an item take no room. A tap opens the item, its
 * cart icon opens the add-to-cart dialog; each card is logged once when it comes on screen.
 *
 * [tag] is the owner's name (its toString); the cards show no video, so nothing is keyed by it.
 */
class RecommendItemAdapter(
    private val banner: CMBanner? = null,
    bannerIds: ActivityIds? = null,
    @Suppress("UNUSED_PARAMETER") tag: String? = null,
    private val type: Int = TYPE_BIG,
    isExpose: Boolean = true
) : LogExposeAdapter<RecommendItem, BaseViewHolder>(layoutOf(type), mutableListOf(), bannerIds, isExpose),
    LoadMoreModule {

    companion object {
        const val TYPE_BIG = 1
        const val TYPE_SINGLE = 3
        const val TYPE_SLIDE = 4
        const val TYPE_RANKING = 303
        private const val VIEW_TYPE_EMPTY = -1

        private fun layoutOf(type: Int) = when (type) {
            TYPE_SINGLE -> R.layout.item_goods_single
            TYPE_SLIDE -> R.layout.item_goods_big_slide
            TYPE_RANKING -> R.layout.item_goods_single_ranking
            else -> R.layout.item_goods_big
        }
    }

    private var itemWidth = 0
    private var addToCartDialog: AddToCartDialog? = null

    init {
        setOnItemClickListener { _, _, position -> openItem(position) }
        addChildClickViewIds(R.id.cm_item_add_to_cart)
        setOnItemChildClickListener { _, _, position ->
            val item = getItemOrNull(position)?.item ?: return@setOnItemChildClickListener
            val spuId = item.spu_id ?: return@setOnItemChildClickListener
            GoodsItemUtils.log_add_to_cart_click(item, pageSourceStr)
            addToCartDialog?.show(spuId, true)
        }
    }

    /** Width in px of each card (the horizontal type); 0 keeps the layout's. */
    fun setItemWidth(width: Int) {
        itemWidth = width
    }

    /**
     * Adds a "view more" footer when [hasMore]; a tap runs [listener], or without one opens the
     * banner the list belongs to.
     */
    fun setViewMore(hasMore: Boolean? = false, listener: View.OnClickListener? = null) {
        if (hasMore != true) return
        val more = View.inflate(context, R.layout.item_goods_common_view_more, null)
        val margin = 4f.dp()
        more.layoutParams = ViewGroup.MarginLayoutParams(
            if (type == TYPE_SLIDE && itemWidth > 0) itemWidth else ViewGroup.LayoutParams.WRAP_CONTENT,
            ViewGroup.LayoutParams.MATCH_PARENT
        ).apply { setMargins(margin, margin, margin, margin) }
        more.findViewById<TextView>(R.id.btn_login)?.visibility = View.GONE
        setFooterView(more, 0, if (type == TYPE_SLIDE) LinearLayout.HORIZONTAL else LinearLayout.VERTICAL)
        (listener ?: banner?.let { OnBannerItemClickListener(it) })?.let { more.setOnClickListener(it) }
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        (context as? SimpleActivity)?.let { addToCartDialog = AddToCartDialog(it) }
    }

    override fun getDefItemViewType(position: Int): Int =
        if (data[position].item == null) VIEW_TYPE_EMPTY else super.getDefItemViewType(position)

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        if (viewType == VIEW_TYPE_EMPTY) return createBaseViewHolder(View(parent.context))
        val holder = super.onCreateDefViewHolder(parent, viewType)
        if (itemWidth > 0) holder.itemView.layoutParams?.width = itemWidth
        return holder
    }

    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        val cmItem = item.item ?: return
        GoodsItemUtils.convertCommon(holder, cmItem)
        GoodsItemUtils.convertHeadAtmosphere(holder, cmItem, bannerIds)
        holder.getViewOrNull<TextView>(R.id.cm_item_discount)?.apply {
            // display_discount_percent is the share paid: 80 shows "20% OFF".
            val paid = cmItem.display_info?.display_discount_percent ?: -1
            visibility = if (paid in 1..99) View.VISIBLE else View.GONE
            text = "${100 - paid}% OFF"
        }
    }

    override fun createLogPoint(pos: Int, item: RecommendItem): JSONObject? =
        item.item?.let { GoodsItemUtils.createCommonItemLogPoint(pos, null, it, pageSourceStr, metadatas) }

    private fun openItem(position: Int) {
        val item = getItemOrNull(position)?.item ?: return
        val postcard = IntentUtils.onItemWithPre(item.spu_id, item.title, item.primary_image)
            .withInt("item_position", position)
        pageSourceStr.takeIf { it.isNotBlank() }?.let { postcard.withString("page_source", it) }
        bannerIds?.takeIf { it.activity_ids?.isNotEmpty() == true }
            ?.let { postcard.withParcelable("intent_banner_activity_ids", it) }
        postcard.navigation()
    }
}
