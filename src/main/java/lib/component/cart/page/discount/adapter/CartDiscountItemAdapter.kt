package lib.component.cart.page.discount.adapter

import android.view.View
import android.widget.TextView
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.base.adapter.LogExposeAdapter
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.utils.item.GoodsItemUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.base.SimpleActivity
import lib.common.datasource.entity.news.item.Price
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.cart.R
import org.json.JSONObject

/**
 * The goods that count towards a cart discount: a card each, whose cart icon adds the goods through
 * the add-to-cart dialog (its listener hears of each add), with the discount's best saving shown
 * on each card.
 */
class CartDiscountItemAdapter(private val listener: AddToCartDialog.OnAddToCartDialogStatusListener) :
    LogExposeAdapter<RecommendItem, BaseViewHolder>(R.layout.item_goods_big, mutableListOf()), LoadMoreModule {

    private var maxDiscount: String? = null

    init {
        setOnItemClickListener { _, _, position ->
            getItemOrNull(position)?.item?.let { IntentUtils.onItemWithPre(it.spu_id, it.title, it.primary_image).navigation() }
        }
        addChildClickViewIds(R.id.cm_item_add_to_cart)
        setOnItemChildClickListener { _, _, position ->
            val spuId = getItemOrNull(position)?.item?.spu_id ?: return@setOnItemChildClickListener
            (context as? SimpleActivity)?.let { AddToCartDialog(it, null, listener).show(spuId, true) }
        }
    }

    /** The most the discount takes off: a percentage, else an amount. */
    fun initMaxDiscount(percentage: Int?, price: Price?) {
        maxDiscount = percentage?.takeIf { it > 0 }?.let { "-$it%" } ?: price?.takeIf { it.v != null }?.let { "-${it.str()}" }
        notifyDataSetChanged()
    }

    override fun convert(holder: BaseViewHolder, item: RecommendItem) {
        item.item?.let { GoodsItemUtils.convertCommon(holder, it) }
        holder.getViewOrNull<TextView>(R.id.cm_item_discount)?.apply {
            text = maxDiscount
            visibility = if (maxDiscount == null) View.GONE else View.VISIBLE
        }
    }

    override fun createLogPoint(pos: Int, item: RecommendItem): JSONObject? =
        JSONObject().put("id", item.item?.spu_id).put("position", pos).put("page_source", pageSourceStr)
}
