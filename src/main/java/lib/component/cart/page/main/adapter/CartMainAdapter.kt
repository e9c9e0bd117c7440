/*
 * Drives a shopping cart RecyclerView with six row types: group headers, promotion and discount
 * headers, item rows, invalid item rows and a banned-items section. Child clicks either update the
 * shared CartManager selection map, open dialogs or route to other screens. Quantity edits from
 * the counter or from the count dialog are stored in update_info and pushed through a
 * PublishSubject. That subject is debounced for 300 ms, so a burst of edits reaches
 * listener.onCartUpdate once. onAttachedToRecyclerView must run before that subscription, the
 * count dialog and the reselect text exist, and detaching clears the subscription; item countdowns
 * start when a row attaches to the window and stop when it detaches.
 */
package lib.component.cart.page.main.adapter

import android.text.SpannableString
import android.text.Spanned
import android.text.style.ImageSpan
import android.view.View
import android.widget.CheckBox
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import cn.iwgang.countdownview.DynamicConfig
import com.chad.library.adapter.base.BaseMultiItemQuickAdapter
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.guanaj.easyswipemenulibrary.EasySwipeMenuLayout
import com.lxj.xpopup.XPopup
import io.reactivex.rxjava3.android.schedulers.AndroidSchedulers
import io.reactivex.rxjava3.disposables.CompositeDisposable
import io.reactivex.rxjava3.subjects.PublishSubject
import java.util.concurrent.TimeUnit
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.base.dialog.CMPopup
import lib.base.business.base.widget.ShoppingCartCounterView
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.nanoStrToMillis
import lib.base.business.utils.str
import lib.base.common.base.SimpleActivity
import lib.base.common.base.widget.HtmlBuilder
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.determineTriggerSingleClick
import lib.base.common.utils.df
import lib.base.common.utils.dp
import lib.base.common.utils.obj2Json
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.cart.CartItem
import lib.common.datasource.entity.news.cart.SubGroup
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.FindSimilarSpuData
import lib.common.datasource.entity.news.shop.Mall
import lib.common.datasource.entity.news.shop.Shop
import lib.common.datasource.entity.old.goods.Filters
import lib.component.cart.CartManager
import lib.component.cart.entity.CartMultiEntity
import lib.component.cart.page.main.CartUpdateItemCountDialog
import lib.component.cart.utils.CartUtils
import org.json.JSONObject

/**
 * Passing null to the base constructor starts the adapter empty. Positions handed to the click
 * listener index data, which excludes header views, so every view lookup by position adds
 * headerLayoutCount.
 */
class CartMainAdapter : BaseMultiItemQuickAdapter<CartMultiEntity, BaseViewHolder>(null) {

    /**
     * Payload passed to notifyItemChanged after a counter tap; any non-empty payload routes the
     * bind to the partial convert, which refreshes only the counter.
     */
    private val PAYLOAD_UPDATE_PRICE = 1111
    private val PAYLOAD_UPDATE_CHECKBOX = 2222
    private val PAYLOAD_UPDATE_DISCOUNT = 3333
    private val PAYLOAD_UPDATE_FREESHIPPING = 4444
    /**
     * Items whose non-blank SKU ids are sent when the invalid section is cleared; when it is null
     * an empty set is sent.
     */
    private var bannedEntries: List<CartItem>? = null

    private var listener: OnCartChangeListener? = null

    private var isEdit = false

    /**
     * Pending quantity edits keyed by sku_id; a second edit of the same SKU replaces the first.
     * The same map instance goes to every onCartUpdate call, and the partial convert prefers its
     * quantity over the item's own.
     */
    private val update_info = mutableMapOf<String, CartItem>()

    /**
     * Each quantity change emits (skuId, quantity). Emissions made before onAttachedToRecyclerView
     * subscribes are dropped, since a PublishSubject does not replay.
     */
    private val cartCounterSubject = PublishSubject.create<Pair<String, Int>>()
    private var cartHelper = CartUtils()

    /**
     * Holds the debounced subscription; clear() on detach disposes it but leaves the container
     * usable for a later attach.
     */
    private var mCompositeDisposable = CompositeDisposable()

    fun setOnCartChangeListener(listener: OnCartChangeListener) {
        this.listener = listener
    }

    /**
     * Binding in convert switches on these same type values, so a new row type needs an entry here
     * and a branch there.
     */
    init {
        addItemType(1, lib.component.cart.R.layout.cart_multi_item_discount)
        addItemType(2, lib.component.cart.R.layout.cart_multi_item_normal)
        addItemType(3, lib.component.cart.R.layout.cart_multi_item_item)
        addItemType(6, lib.component.cart.R.layout.cart_multi_item_invalid_item)
        addItemType(4, lib.component.cart.R.layout.cart_multi_item_banned)
        addItemType(5, lib.component.cart.R.layout.cart_multi_item_promotion)

        // Only ids registered here reach the child-click listener; an id handled below but missing
        // from this list would never fire.
        addChildClickViewIds(
            lib.component.cart.R.id.cb_cart_select,
            lib.component.cart.R.id.content_cart_good,
            lib.component.cart.R.id.delete_cart_good,
            lib.component.cart.R.id.tv_add,
            lib.component.cart.R.id.tv_sub,
            lib.component.cart.R.id.tv_number,
            lib.component.cart.R.id.layout_cart_discount,
            lib.component.cart.R.id.tv_cart_good_attrs,
            lib.component.cart.R.id.clear_cart_invalid_item,
            lib.component.cart.R.id.tv_cart_good_tips,
            lib.component.cart.R.id.cover_click_content_cart_good,
            lib.component.cart.R.id.btn_cart_good_similar,
            lib.component.cart.R.id.btn_cart_good_reselect,
            lib.component.cart.R.id.layout_cart_shop
        )
        // position indexes data directly, while getViewByPosition needs the adapter position,
        // hence + headerLayoutCount in the lookups.
        setOnItemChildClickListener { adapter, view, position ->

            // Items that are not in stock only react to delete, similar and reselect
            if (view.id != lib.component.cart.R.id.delete_cart_good &&
                view.id != lib.component.cart.R.id.btn_cart_good_similar &&
                view.id != lib.component.cart.R.id.btn_cart_good_reselect &&
                ((adapter.data[position] as? CartMultiEntity)?.data as? CartItem)?.let { it.status != "InStock" } == true
            ) {
                // Group and section rows hold no CartItem, so the safe casts yield null and such
                // rows are never blocked by this check.
                return@setOnItemChildClickListener
            }

            // The CheckBox toggles itself before its click listener runs, so isChecked already
            // holds the new state.
            if (view.id == lib.component.cart.R.id.cb_cart_select) {
                val checkbox = adapter.getViewByPosition(position + headerLayoutCount, lib.component.cart.R.id.cb_cart_select)
                if (checkbox != null) {
                    if (checkbox is CheckBox) {
                        val checked = checkbox.isChecked
                        // Selection lives in the shared CartManager map: a checked SKU is put with
                        // true and an unchecked one is removed, so presence in the map is what
                        // marks it selected.
                        CartManager.getInstance().selectedSkuIds.let { map ->
                            data[position].setSelected(checked)
                            // An item row changes only its own SKU; any other row applies the new
                            // state to each child SKU.
                            if (data[position].itemType == 3) {
                                ((data[position]).data as? CartItem)?.sku_id?.also {
                                    if (checked) {
                                        map[it] = true
                                    } else {
                                        map.remove(it)
                                    }
                                }
                            } else {
                                data[position].children?.let { set ->
                                    set.size.let { size -> if (size > 0) size else null }?.also {
                                        data[position].children?.forEach {
                                            //更新本地map
                                            it.sku_id?.also {
                                                if (checked) {
                                                    map[it] = true
                                                } else {
                                                    map.remove(it)
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                        // Selection changes are reported at once with the current update_info,
                        // unlike quantity edits, which wait for the debounce.
                        listener?.onCartUpdate(update_info)
                    }
                }
            } else if (view.id == lib.component.cart.R.id.tv_cart_good_attrs || view.id == lib.component.cart.R.id.btn_cart_good_reselect) {
                // An in-stock item opens the dialog prefilled with its attributes and quantity (1
                // when quantity is null); any other item passes only its spu id.
                val item = (adapter.data[position] as? CartMultiEntity)?.data as? CartItem
                item?.also {
                    (context as? SimpleActivity)?.also {
                        if (item.status == "InStock") {
                            AddToCartDialog(it, cartItem = item).show(item.spu_id, attributes = item.attributes, quantity = item.quantity ?: 1)
                        } else {
                            AddToCartDialog(it).show(item.spu_id)
                        }
                    }
                }
            } else if (view.id == lib.component.cart.R.id.btn_cart_good_similar) {
                (adapter.data[position] as? CartMultiEntity)?.data.let { data ->
                    (data as? CartItem)?.also {
                        // Logs the click, then opens the similar-items screen with the item's id,
                        // image, title and prices serialized to JSON.
                        log_cart_similarity_click(it.spu_id)
                        RouterUtils.getInstance().build("/goods/find_similar")
                            .withString("intent_goods_similar_spu_data_json", FindSimilarSpuData(it.spu_id, it.sku_image, it.title, it.sku_price, it.sku_origin_price, DisplayScenarioType.DST_FindSimilarItem_CartOutStock).obj2Json())
                            .navigation()
                    }
                }
            } else if (view.id == lib.component.cart.R.id.content_cart_good) {
                view.determineTriggerSingleClick {
                    onItemClick(adapter, position)
                }
            } else if (view.id == lib.component.cart.R.id.layout_cart_shop) {
                ((data[position]).data as? SubGroup)?.also {
                    var filters: Filters
                    // A non-blank shop_id searches by shop; a null or blank one, such as "  ",
                    // falls back to a mall filter built from mall_id.
                    val storeId = it.shop_id?.takeIf { it.isNotBlank() }
                    if (storeId != null) {
                        filters = Filters(shop = listOf(Shop(name = it.title, shop_id = storeId)))
                    } else {
                        filters = Filters(mall = listOf(Mall(name = it.title, id = it.mall_id)))
                    }

                    RouterUtils
                        .getInstance()
                        .build("/groupsearch/search")
                        .withParcelable("intent_search_filters", filters)
                        .withInt("intent_display_scenario", DisplayScenarioType.DST_Search_Shop_LandingPage)
                        .navigation()
                }
            } else if (view.id == lib.component.cart.R.id.clear_cart_invalid_item) {
                // Asks for confirmation first. Nothing is sent unless the confirm button is
                // pressed.
                XPopup.Builder(context).asCustom(CMPopup(context, "", context.getString(lib.component.cart.R.string.cart_message), null,
                    context.getString(lib.component.cart.R.string.cart_popup_cancel),
                    context.getString(lib.component.cart.R.string.delete_btn_cart), false,
                    {
                        // Duplicates collapse in the set and blank or null sku_ids are skipped; a
                        // null bannedEntries sends an empty set.
                        listener?.onCartEmptyInvalidItems(bannedEntries?.mapNotNullTo(mutableSetOf()) {
                            it.sku_id?.takeIf { it.isNotBlank() }
                        } ?: mutableSetOf())
                    }, null)).show()
            } else if (view.id == lib.component.cart.R.id.delete_cart_good) {
                //关闭打开的菜单
                adapter.getViewByPosition(position + headerLayoutCount, lib.component.cart.R.id.swipe_cart_good)?.also {
                    // The open swipe menu is closed before the confirmation popup appears.
                    if (it is EasySwipeMenuLayout) {
                        it.resetStatus()
                    }
                }

                ((adapter.data[position] as CartMultiEntity).data as? CartItem)?.apply {
                    // A null or blank sku_id shows no dialog and only logs a network event.
                    sku_id?.takeIf { it.isNotBlank() }?.let { skuId ->
                        XPopup.Builder(context).asCustom(CMPopup(context, "", context.getString(lib.component.cart.R.string.cart_delete_more_item), null,
                            context.getString(lib.component.cart.R.string.cart_popup_cancel),
                            context.getString(lib.component.cart.R.string.delete_btn_cart), false,
                            {
                                listener?.onCartDelete(skuId)
                            }, null)
                        ).show()
                    } ?: LogEventUtils.network("CartMainAdapter OnItemChildClick delete sku id is null")
                }
            } else if (view.id == lib.component.cart.R.id.tv_add || view.id == lib.component.cart.R.id.tv_sub) {

                // The counter is changed first and its reported number is then compared with the
                // stored quantity; if they match nothing else happens.
                val add = view.id == lib.component.cart.R.id.tv_add
                val checkbox = adapter.getViewByPosition(position + headerLayoutCount, lib.component.cart.R.id.cb_cart_select) as? CheckBox
                val counterView = adapter.getViewByPosition(position + headerLayoutCount, lib.component.cart.R.id.couter_cart_good)
                if (counterView != null) {
                    if (counterView is ShoppingCartCounterView) {
                        if (add) {
                            counterView.addNumber()
                        } else {
                            counterView.subNumber()
                        }
                        ((adapter.data[position] as CartMultiEntity).data as? CartItem)?.also {
                            if (it.quantity != counterView.getGoodsNumber()) {
                                it.quantity = counterView.getGoodsNumber()
                                // Example: quantity 2, tap add, counter reads 3, so quantity
                                // becomes 3 and the payload bind rewrites just the counter.
                                notifyItemChanged(position, PAYLOAD_UPDATE_PRICE)
                                //更新本地map
                                it.sku_id?.apply {
                                    update_info[this] = it
                                    // A checked item emits (sku, 3) to the debounced subject. An
                                    // unchecked one is checked through performClick, which runs
                                    // the checkbox branch above and reports update_info
                                    // immediately.
                                    if (checkbox != null && checkbox.isChecked) {
                                        cartCounterSubject.onNext(this to (it.quantity ?: 0))
                                    } else {
                                        checkbox?.performClick()
                                    }
                                }
                            }
                        }
                    }
                }
            } else if (view.id == lib.component.cart.R.id.tv_number) {
                (getItemOrNull(position)?.data as? CartItem)?.also {
                    // The dialog is created on attach, so before that the tap does nothing; its
                    // onChange writes into update_info and emits like a counter tap.
                    mCartUpdateItemCountDialog?.show(it)
                }
            } else if (view.id == lib.component.cart.R.id.layout_cart_discount) {
                // The click is logged even when discountId is null, with an empty string, but only
                // a non-null id navigates.
                val discountId = (data[position].data as? SubGroup)?.discount_id
                log_cm_click_cart_mktent(discountId)
                discountId?.also {
                    // Sums the quantities of selected item rows directly after this header,
                    // stopping at the first row of another type. Example: rows [discount, item 2
                    // selected, item 1 unselected, item 3 selected, group] give 5.
                    val existedItemCount = data.let {
                        var index = position + 1
                        var count = 0
                        loop@ while (index < it.size) {
                            val entity = it[index++]
                            when (entity.itemType) {
                                3 -> if (entity.isSelected) {
                                    ((entity.data as? CartItem)?.quantity)?.takeIf { it.toInt() > 0 }?.also {
                                        count += it
                                    }
                                }
                                else -> break@loop
                            }

                        }
                        count
                    }
                    RouterUtils.getInstance()
                        .build("/cart/discount")
                        .withInt("intent_cart_discount_items_count", existedItemCount)
                        .withString("intent_cart_discount_id", discountId)
                        .navigation()
                }
            }
        }
    }

    /**
     * Only CartItem data is forwarded to cartHelper with source "cart" and its position; anything
     * else is just logged.
     */
    private fun onItemClick(adapter: BaseQuickAdapter<*, *>, position: Int) {
        (adapter.data[position] as CartMultiEntity).data?.let {
            if (it is CartItem) {
                cartHelper.onAdapterItemClick(it, "cart", position)
            } else {
                LogUtils.log("CartMainAdapter onItemClick data is not CartItem")
            }
        } ?: LogUtils.log("CartMainAdapter onItemClick CartMultiEntity data is null")
    }

    /**
     * Built in onAttachedToRecyclerView, so it is null until the adapter is attached.
     */
    private var mCartUpdateItemCountDialog: CartUpdateItemCountDialog? = null

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Quantity changes are batched before the listener is told
        cartCounterSubject.debounce(300L, TimeUnit.MILLISECONDS)
            .observeOn(AndroidSchedulers.mainThread())
            .subscribe {
                // Sends the whole accumulated map, not just the last emitted pair, on the main
                // thread.
                listener?.onCartUpdate(getUpdate_info())
            }
            .addTo(mCompositeDisposable)
        defaultAttrPadding = 4f.dp()

        // The leading space is replaced by the info icon. setBounds gives the drawable its 16dp
        // size, which ImageSpan needs to draw it; if the drawable is missing the plain tip text is
        // used.
        reselectSpannableString = ContextCompat.getDrawable(context, lib.component.cart.R.mipmap.ic_info)?.apply {
            val size = 16f.dp()
            setBounds(0, 0, size, size)
        }?.let { info ->
            SpannableString(" " + context.getString(lib.component.cart.R.string.cart_reselect_tips)).apply {
                setSpan(ImageSpan(info), 0, 1, Spanned.SPAN_INCLUSIVE_EXCLUSIVE)
            }
        } ?: SpannableString(context.getString(lib.component.cart.R.string.cart_reselect_tips))

        // Edits made in the count dialog follow the same path as counter taps: stored in
        // update_info, then emitted for the debounced update.
        mCartUpdateItemCountDialog = CartUpdateItemCountDialog(context, object : CartUpdateItemCountDialog.OnItemCountChangeListener {
            override fun onChange(cartItem: CartItem) {
                cartItem.sku_id?.also { skuId ->
                    getUpdate_info()[skuId] = cartItem
                    cartCounterSubject.onNext(skuId to (cartItem.quantity ?: 0))
                }
            }
        })
    }

    override fun onDetachedFromRecyclerView(recyclerView: RecyclerView) {
        super.onDetachedFromRecyclerView(recyclerView)
        // Ends the debounced quantity subscription made on attach.
        mCompositeDisposable.clear()
    }

    /**
     * Selecting all marks every row entity and puts only in-stock items' SKUs into the shared map;
     * deselecting empties the whole map. Either way the listener gets update_info right away.
     */
    fun setAllSelected(selectedAll: Boolean) {
        CartManager.getInstance().selectedSkuIds.let { map ->
            if (selectedAll) {
                data.forEach {
                    it.setSelected(selectedAll)
                    val cartItem = (it.data) as? CartItem
                    if (cartItem != null && cartItem.status == "InStock") {
                        cartItem.sku_id?.also { id ->
                            map[id] = true
                        }
                    }

                }
            } else {
                map.clear()
            }
        }
        listener?.onCartUpdate(update_info)
    }

    fun setEditMode(isEdit: Boolean) {
        this.isEdit = isEdit
        // The full rebind is posted so it runs after the current frame; when not attached
        // recyclerViewOrNull is null and nothing is rebound.
        recyclerViewOrNull?.post { notifyDataSetChanged() }
    }

    fun getUpdate_info(): MutableMap<String, CartItem> {
        return update_info
    }

    /**
     * Replaces the contents of the existing map rather than the map itself, so references obtained
     * from getUpdate_info stay current.
     */
    fun setUpdateInfo(info: Map<String, CartItem>) {
        update_info.clear()
        update_info.putAll(info)
    }

    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        // Countdowns are started here rather than in convert, so a recycled row restarts with a
        // fresh interval each time it appears.
        if (holder.itemViewType == 3) {
            // Only in-stock item rows get a countdown; other items leave the countdown views
            // untouched.
            val item = ((data[holder.bindingAdapterPosition - headerLayoutCount].data) as? CartItem)?.takeIf { it.status == "InStock" }
            item?.also {
                val layoutCountdown = holder.getViewOrNull<View>(lib.component.cart.R.id.layout_countdown_cart_good)
                val cdv = holder.getViewOrNull<CountdownView>(lib.component.cart.R.id.countdown_cart_good)
                if (it.promo_type == "FlashSale" || it.promo_type == "AutoPromotion") {
                    cdv?.apply {
                        // The day field shows only for AutoPromotion; FlashSale shows hours,
                        // minutes and seconds.
                        dynamicShow(DynamicConfig.Builder()
                            .setShowHour(true)
                            .setShowMinute(true)
                            .setShowSecond(true)
                            .setShowDay(it.promo_type == "AutoPromotion")
                            .setShowMillisecond(false)
                            .build())
                    }
                    // Remaining milliseconds: end time from promotion_end_nanos via
                    // nanoStrToMillis minus now. Example: an end 90,000 ms ahead starts a 90 s
                    // countdown.
                    val interval = nanoStrToMillis(it.promotion_end_nanos) - TimeUtils.getNowMills()
                    if (interval > 0) {
                        cdv?.start(interval)
                        layoutCountdown?.visibility = View.VISIBLE
                    } else {
                        // An expired promotion zeroes the timer and removes its layout with GONE.
                        cdv?.stop()
                        cdv?.allShowZero()
                        layoutCountdown?.visibility = View.GONE
                    }
                } else {
                    // Rows without these promotion types use INVISIBLE, so the countdown area
                    // keeps its space.
                    cdv?.stop()
                    cdv?.allShowZero()
                    layoutCountdown?.visibility = View.INVISIBLE
                }
            }
        }
    }

    /**
     * Stops visible countdowns when the row leaves the window; onViewAttachedToWindow restarts the
     * good countdown with a fresh interval.
     */
    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<CountdownView>(lib.component.cart.R.id.countdown_cart_fs)?.apply {
            if (visibility == View.VISIBLE) {
                stop()
            }
        }

        holder.getViewOrNull<CountdownView>(lib.component.cart.R.id.countdown_cart_good)?.apply {
            if (visibility == View.VISIBLE) {
                stop()
            }
        }
    }

    private var defaultAttrPadding = 0
    private var reselectSpannableString: SpannableString? = null

    /**
     * An empty payload list means a full bind, handled by the two-argument convert.
     */
    override fun convert(holder: BaseViewHolder, item: CartMultiEntity, payloads: List<Any>) {
        if (payloads.isEmpty()) {
            return
        }

        if (holder.itemViewType == 3) {
            (item.data as? CartItem)?.also {
                // A pending edit in update_info wins over the item's own quantity; with neither
                // set the counter shows 0.
                val quantity = update_info[it.sku_id]?.quantity ?: it.quantity
                holder.getView<ShoppingCartCounterView>(lib.component.cart.R.id.couter_cart_good)
                    .setGoodsNumber(quantity ?: 0)
            }
        }
    }

    /**
     * Full bind. Each header type restores its checkbox from the entity's isSelected, since
     * recycled views keep old state.
     */
    override fun convert(holder: BaseViewHolder, item: CartMultiEntity) {
        when (holder.itemViewType) {
            2 -> {
                holder.getView<CheckBox>(lib.component.cart.R.id.cb_cart_select).isChecked = item.isSelected
                holder.setText(lib.component.cart.R.id.name_cart_normal, (item.data as? SubGroup)?.title
                    ?: "") ?: holder.setText(lib.component.cart.R.id.name_cart_normal, "")
            }
            5 -> {
                holder.getView<CheckBox>(lib.component.cart.R.id.cb_cart_select).isChecked = item.isSelected
                promotionTips(holder, item)
            }
            1 -> {
                holder.getView<CheckBox>(lib.component.cart.R.id.cb_cart_select).isChecked = item.isSelected
                discountTips(holder, item)
            }
            4 -> {
                // Shows the section label with the count of its children, 0 when children is null.
                holder.setText(lib.component.cart.R.id.num_cart_invalid_item, "${context.getString(lib.component.cart.R.string.cart_invalid_items)} (${item.children?.size
                    ?: 0})")
            }
            3, 6 -> {
                var position = holder.bindingAdapterPosition - headerLayoutCount
                holder.getView<View>(lib.component.cart.R.id.swipe_cart_good).also {
                    // A row followed by another item or invalid row gets a flat background; the
                    // last row of a run gets the bottom drawable. Example: [item, item, group]
                    // gives the first a flat background and the second the bottom one.
                    if (position != (data.size - 1) && (((data[holder.bindingAdapterPosition - headerLayoutCount + 1]).itemType == 3) ||
                            (data[holder.bindingAdapterPosition - headerLayoutCount + 1].itemType == 6))) {
                        it.setBackgroundResource(lib.component.cart.R.color.cm_p4_ff)
                    } else {
                        it.setBackgroundResource(lib.component.cart.R.drawable.bg_cart_item_bottom)
                    }
                }
                holder.getViewOrNull<CheckBox>(lib.component.cart.R.id.cb_cart_select)?.also {
                    it.isChecked = item.isSelected
                }

                ((item.data as? CartItem)
                    ?: return).also { cartItem ->
                    holder.setText(lib.component.cart.R.id.tv_cart_good_name, cartItem.title)
                    cartItem.sku_image?.also {
                        BaseUtils.getAppComponent().imageLoader().loadImage(context,
                            GlideImageConfig.builder()
                                .medium()
                                .url(it)
                                .imageView(holder.getView<ImageView>(lib.component.cart.R.id.img_cart_good))
                                .build())
                    }

                    holder.getViewOrNull<TextView>(lib.component.cart.R.id.tv_cart_good_attrs)?.also { attrs ->
                        val str = StringBuilder()
                        // Attribute values are joined with ";" plus a space, leaving a trailing
                        // space. Example: color red, size M gives "red; M ".
                        val len = cartItem.attributes?.entrySet()?.size ?: 0
                        cartItem.attributes?.entrySet()?.withIndex()?.forEach {
                            str.apply {
                                append(it.value.value.asString)
                                if (it.index != len - 1) {
                                    append(";")
                                }
                                append(" ")
                            }

                        }
                        attrs.text = str.toString()
                    }
                    val btnReSelect = holder.getViewOrNull<View>(lib.component.cart.R.id.btn_cart_good_reselect)
                    holder.getViewOrNull<TextView>(lib.component.cart.R.id.tv_cart_good_reselect)?.also {
                        // When spu_status is InStock, the tip shows the icon text and the reselect
                        // button is visible. Otherwise the tip shows the attribute string and the
                        // button turns INVISIBLE, keeping its space.
                        if (cartItem.spu_status == "InStock") {
                            it.text = reselectSpannableString
                            btnReSelect?.visibility = View.VISIBLE
                        } else {
                            val str = StringBuilder()
                            val len = cartItem.attributes?.entrySet()?.size ?: 0
                            cartItem.attributes?.entrySet()?.withIndex()?.forEach {
                                str.apply {
                                    append(it.value.value.asString)
                                    if (it.index != len - 1) {
                                        append(";")
                                    }
                                    append(" ")
                                }

                            }
                            it.text = str.toString()
                            btnReSelect?.visibility = View.INVISIBLE
                        }
                    }

                    holder.getViewOrNull<TextView>(lib.component.cart.R.id.tv_cart_good_tips)?.also { tips ->
                        val _tips = cartItem.tips?.takeIf { it.isNotBlank() }
                        _tips?.apply {
                            tips.text = this
                            tips.visibility = View.VISIBLE
                        } ?: run {
                            tips.text = ""
                            tips.visibility = View.GONE
                        }
                    }

                    holder.getViewOrNull<TextView>(lib.component.cart.R.id.tv_cart_good_price)?.apply {
                        text = cartItem.total_price?.str()
                    }

                    holder.getViewOrNull<ShoppingCartCounterView>(lib.component.cart.R.id.couter_cart_good)?.apply {
                        setGoodsNumber(cartItem.quantity ?: 0)
                    }

                    // The label shows only when promotion_quantity is positive and
                    // promotion_price.v parses as a non-negative number, divided by 100 and
                    // formatted by df(2). Example: "1999" gives 19.99.
                    holder.getViewOrNull<TextView>(lib.component.cart.R.id.promotion_label_cart_good)?.apply {
                        if ((cartItem.promotion_quantity ?: 0) > 0) {
                            cartItem.promotion_price?.v?.toDoubleOrNull()?.takeIf { it >= 0 }?.also {
                                text = (it / 100).df(2)
                                visibility = View.VISIBLE
                            } ?: kotlin.run {
                                visibility = View.GONE
                            }
                        } else {
                            visibility = View.GONE
                        }
                    }
                }
            }
        }
    }

    /**
     * Renders the group's tips through HtmlBuilder; null, blank or non-SubGroup data hides the
     * view.
     */
    private fun discountTips(holder: BaseViewHolder, item: CartMultiEntity) {
        val tv = holder.getView<TextView>(lib.component.cart.R.id.tips_cart_discount)
        (item.data as? SubGroup)?.tips?.takeIf { it.isNotBlank() }?.let {
            tv.text = HtmlBuilder().append(it).build()
            tv.visibility = View.VISIBLE
        } ?: kotlin.run {
            tv.visibility = View.GONE
        }
    }

    fun getBannedEntries(): List<CartItem>? {
        return bannedEntries
    }

    fun setBannedEntries(bannedEntries: List<CartItem>?) {
        this.bannedEntries = bannedEntries
    }

    /**
     * Sets the promotion title, "" when missing, then shows the tips and logo together or hides
     * both.
     */
    private fun promotionTips(holder: BaseViewHolder, item: CartMultiEntity) {
        holder.apply {
            (item.data as? SubGroup)?.also {
                setText(lib.component.cart.R.id.title_cart_promotion, it.title ?: "") ?: setText(lib.component.cart.R.id.title_cart_promotion, "")
            } ?: setText(lib.component.cart.R.id.title_cart_promotion, "")
        }

        val logo = holder.getView<View>(lib.component.cart.R.id.tips_logo_cart_promotion)
        val tv = holder.getView<TextView>(lib.component.cart.R.id.tips_cart_promotion)

        (item.data as? SubGroup)?.tips?.takeIf { it.isNotBlank() }?.let {
            tv.text = HtmlBuilder().append(it).build()
            tv.visibility = View.VISIBLE
            logo.visibility = View.VISIBLE
        } ?: kotlin.run {
            tv.visibility = View.GONE
            logo.visibility = View.GONE
        }
    }


    /**
     * onCartDelete fires only after a confirmed delete, and onCartEmptyInvalidItems only after the
     * clear is confirmed. onCartUpdate is always called with update_info, either immediately for
     * selection changes or after the 300 ms debounce for quantities.
     */
    interface OnCartChangeListener {
        fun onCartDelete(skuId: String)
        fun onCartEmptyInvalidItems(bannedSkuIds: Set<String>)
        fun onCartUpdate(updateInfo: Map<String, CartItem>? = null)
    }

    /**
     * A null item id is logged as an empty string.
     */
    private fun log_cart_similarity_click(itemId: String?) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cart_similarity_click")
            put("item_id", itemId ?: "")
        })
    }

    /**
     * Sends the event name under both event and app_event, with a null discount id logged as an
     * empty string.
     */
    fun log_cm_click_cart_mktent(discountId: String?) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "cm_click_cart_mktent")
            put("app_event", "cm_click_cart_mktent")
            put("discount_id", discountId ?: "")
        })
    }
}
