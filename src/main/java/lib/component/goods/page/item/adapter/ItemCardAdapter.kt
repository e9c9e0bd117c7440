/*
 * Lays each card out to the list's height, binds its common item views and its first priced
 * comparison, and logs each exposure with the feed-open flag. When attached, it sets a linear
 * layout manager if the list has none, creates the add-to-cart dialog from the hosting activity,
 * and follows scrolling to keep currentPosition on the card that came to rest. Item taps and cart
 * taps both use the item at the tapped position and skip rows without one.
 */
package lib.component.goods.page.item.adapter

import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.base.adapter.LogExposeAdapter
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.base.widget.CMPriceTextView
import lib.base.business.utils.item.GoodsItemUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.common.base.SimpleActivity
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.common.datasource.entity.news.item.CMItem
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.goods.R
import org.json.JSONObject

/**
 * The card feed: one item per page-high card ([cardMargin] px around it) with its price at another
 * shop when known; a tap opens the item, the cart icon the add-to-cart chooser. The current card
 * ([currentPosition], -1 before the list settles on one) is the first fully shown.
 */
class ItemCardAdapter(private val cardMargin: Int, private var currentPosition: Int) :
    LogExposeAdapter<RecommendItem, BaseViewHolder>(R.layout.goods_item_card, mutableListOf(), true), LoadMoreModule {

    /**
     * Added to every exposure log point as is_first_open.
     */
    private var isFirstOpenCardFeed = false
    /**
     * Set in onAttachedToRecyclerView only when the context is a SimpleActivity; otherwise cart
     * taps are logged but no chooser opens.
     */
    private var addToCartDialog: AddToCartDialog? = null

    init {
        setOnItemClickListener { _, _, position ->
            val item = getItemOrNull(position)?.item ?: return@setOnItemClickListener
            // Opens the item page with its preview data, the tapped position and the page source.
            IntentUtils.onItemWithPre(item.spu_id, item.title, item.primary_image)
                .withInt("item_position", position).withString("page_source", pageSourceStr).navigation()
        }
        addChildClickViewIds(R.id.cm_item_add_to_cart)
        setOnItemChildClickListener { _, _, position ->
            val item = getItemOrNull(position)?.item ?: return@setOnItemChildClickListener
            GoodsItemUtils.log_add_to_cart_click(item, pageSourceStr)
            addToCartDialog?.show(item.spu_id, true)
        }
    }

    /** Whether this is the first time the feed is opened (logged with each card). */
    fun setFirstOpenCardFeed(isFirstOpen: Boolean) {
        isFirstOpenCardFeed = isFirstOpen
    }

    /**
     * A position of -1 reads as the first card.
     */
    fun getCurrentItem(): CMItem? = getItemOrNull(currentPosition.coerceAtLeast(0))?.item

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // A layout manager that is already set is kept.
        if (recyclerView.layoutManager == null) recyclerView.layoutManager = LinearLayoutManager(context)
        (context as? SimpleActivity)?.let { addToCartDialog = AddToCartDialog(it) }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                // Only when scrolling stops is the first fully shown card taken as current; -1,
                // when no card is fully shown, or a position past the data leaves it unchanged.
                if (newState != RecyclerView.SCROLL_STATE_IDLE) return
                val first = (rv.layoutManager as? LinearLayoutManager)?.findFirstCompletelyVisibleItemPosition() ?: return
                if (first >= 0 && first < data.size) currentPosition = first
            }
        })
    }

    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        val cmItem = item.item ?: return
        // Skipped until the list has a measured height. Example: a height of 1800 px with
        // cardMargin 20 gives a card 1760 px high, which with its 20 px margins above and below
        // fills the list.
        recyclerViewOrNull?.height?.takeIf { it > 0 }?.let { h ->
            (holder.itemView.layoutParams as? ViewGroup.MarginLayoutParams)?.apply {
                height = h - 2 * cardMargin
                setMargins(cardMargin, cardMargin, cardMargin, cardMargin)
            }
        }
        GoodsItemUtils.convertCommon(holder, cmItem)
        // The first comparison that has a price; entries without one are ignored.
        val compare = cmItem.compare_entities?.firstOrNull { it.price != null }
        holder.getView<View>(R.id.compare_item_card).visibility = if (compare == null) View.GONE else View.VISIBLE
        // Without a comparison the section stays hidden and nothing more is bound.
        compare ?: return
        // The price is non-null here because of the filter above.
        holder.getView<CMPriceTextView>(R.id.price_price_comparison).setPrice(compare.price!!)
        BaseUtils.getAppComponent().imageLoader().loadImage(context,
            GlideImageConfig.builder().mini().url(compare.icon).imageView(holder.getView<ImageView>(R.id.compare_dp_header)).build())
    }

    override fun createLogPoint(pos: Int, item: RecommendItem): JSONObject? = item.item?.let {
        // The common log point with is_first_open added; a row without an item gives no log point.
        GoodsItemUtils.createCommonItemLogPoint(pos, null, it, pageSourceStr, metadatas).put("is_first_open", isFirstOpenCardFeed)
    }
}
