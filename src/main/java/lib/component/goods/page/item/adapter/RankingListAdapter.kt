/*
 * Shows a vertical feed of ranking cards, each with a banner and a horizontal nested list over the
 * same similar items, plus summary fields such as rating and price. One card is tracked as current
 * through curCardIndex, which the scroll listener sets once scrolling settles; clicks, the
 * add-to-cart dialog and the view-duration log all read the nested list of that card. Selecting a
 * banner page or a nested entry feeds back through notifyItemRangeChanged with the chosen index as
 * payload, so only the selection-dependent views are rebound. Card view time is measured with
 * System.nanoTime() from card changes and activity resume/pause, and impressions are logged
 * through createLogPoint.
 */
package lib.component.goods.page.item.adapter

import android.graphics.Paint
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import androidx.core.content.ContextCompat
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.listener.OnPageChangeListener
import com.youth.banner.util.BannerUtils
import lib.base.business.base.adapter.LogExposeAdapter
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.base.widget.CMPriceTextView
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.item.GoodsItemUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.base.SimpleActivity
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.dp
import lib.base.common.utils.throttle
import lib.base.common.utils.unitStrPlus
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.RankingItem
import lib.common.datasource.entity.old.insta.SimilarItem
import lib.component.goods.R
import org.json.JSONObject
import per.wsj.library.AndRatingBar

class RankingListAdapter : LogExposeAdapter<RankingItem, BaseViewHolder>(
    R.layout.goods_item_ranking_list,
    mutableListOf(),
    null,
    true
), LoadMoreModule {

    /**
     * Data position of the card treated as current; it starts at 0 and changes only in
     * onItemCardChange.
     */
    private var curCardIndex: Int = 0
    /**
     * Written on every scroll-state change with the first completely visible position, so it can
     * hold NO_POSITION (-1) or the load-more footer position, unlike curCardIndex.
     */
    var curScrollCardIndex: Int = -1
    /**
     * Created only when the context is a SimpleActivity; otherwise it stays null and the
     * add-to-cart branch logs the click but shows nothing.
     */
    private var mGoodsSelectDialog: AddToCartDialog? = null
    private var simpleActivity: SimpleActivity? = null
    /**
     * Both stay -1 until onAttachedToRecyclerView computes them; the height is then handed to each
     * nested adapter when its holder is created.
     */
    private var wrapSimilarItemWidth = -1
    private var wrapSimilarItemHeight = -1
    /**
     * Nanosecond start of the current card's viewing span, reset on card change, resume and pause
     * so each logged duration covers one span.
     */
    private var curCardStartTime = System.nanoTime()

    init {
        // Load-more is triggered early, while 10 items are still ahead of the end of the list.
        loadMoreModule.preLoadNumber = 10
        // Wrapped in throttle, so rapid repeated taps do not fire several navigations.
        setOnItemClickListener(throttle(OnItemClickListener { _, _, position -> onItemClick(position) }))
        addChildClickViewIds(R.id.layout_ranking_item, R.id.cm_item_add_to_cart)
        // The listener's position is used only for the card-body click; add-to-cart reads the
        // nested list of curCardIndex instead.
        setOnItemChildClickListener(throttle(OnItemChildClickListener { _, childView, position ->
            when (childView.id) {
                R.id.layout_ranking_item -> onRankingCardClick(position)

                R.id.cm_item_add_to_cart -> {
                    // Any missing piece (view, adapter, selected entry, its item) ends the click
                    // silently without logging.
                    val rcv = getViewByPosition(curCardIndex, R.id.rcv_ranking_list) as? RecyclerView
                        ?: return@OnItemChildClickListener
                    val adapter = rcv.adapter as? RankingListItemAdapter
                        ?: return@OnItemChildClickListener
                    val selectedIndex = adapter.selectedIndex
                    val selectedItem = adapter.getItemOrNull(selectedIndex)
                        ?: return@OnItemChildClickListener
                    val item = selectedItem.item
                        ?: return@OnItemChildClickListener
                    // Logged before the dialog is bound, so the click is recorded even when
                    // mGoodsSelectDialog is null.
                    GoodsItemUtils.log_add_to_cart_click(item, adapter.pageSourceStr)
                    // Extra data must be bound before show() so the dialog carries the selection
                    // index, page source, request id and sku of this click.
                    mGoodsSelectDialog?.bindExtraData(
                        AddToCartDialog.ExtraData(
                            adapter.selectedIndex,
                            adapter.pageSourceStr,
                            selectedItem.req_uuid,
                            item.sku_id
                        )
                    )
                    // Without a spu_id the dialog is not shown, although its extra data has
                    // already been replaced.
                    selectedItem.item?.spu_id?.let {
                        mGoodsSelectDialog?.show(
                            it,
                            item.sku_id,
                            true
                        )
                    }
                }
            }
        }))
    }

    /**
     * Duration is in nanoseconds and sent as a string; position is the data index of the card
     * being left.
     */
    private fun log_card_feed_duration(
        position: Int,
        item: RankingItem,
        duration: Long,
        pageSource: String?
    ) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "card_feed_duration")
            put("position", position)
            put("duration", "$duration")
            put("page_source", pageSource)
            put("req_uuid", item.req_uuid)
            put("item_id", item.item_id)
            put("list_id", item.list_id)
        })
    }


    /**
     * Called from createLogPoint; page_source comes from the adapter's own pageSourceStr, not the
     * nested list's.
     */
    private fun log_ranking_feed_imp(pos: Int, item: RankingItem) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "ranking_feed_imp")
            put("item_id", item.item_id)
            put("item_position", pos)
            put("list_id", item.list_id)
            put("page_source", pageSourceStr)
            put("time", TimeUtils.getNowNano().toString())
        })
    }

    private fun log_ranking_feed_item_click(pos: Int, item: RankingItem) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "ranking_feed_item_click")
            put("item_id", item.item_id)
            put("item_position", pos)
            put("list_id", item.list_id)
        })
    }

    private fun log_ranking_similar_item_click(
        pos: Int,
        spu_id: String?,
        item_id: String?,
        list_id: String?
    ) {
        // No event is sent unless both ids are present; spu_id may still be null.
        if (item_id == null || list_id == null) return
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "ranking_similar_item_click")
            put("item_position", pos)
            put("spu_id", spu_id)
            put("item_id", item_id)
            put("list_id", list_id)
        })
    }

    /**
     * Opens the detail page of the nested list's selected entry. The event's item and list ids
     * come from the card at position, while the selection comes from the card at curCardIndex.
     */
    private fun onItemClick(position: Int) {
        val item = getItemOrNull(position) ?: return
        val rcv = getViewByPosition(curCardIndex, R.id.rcv_ranking_list) as? RecyclerView
        val itemAdapter = rcv?.adapter as? RankingListItemAdapter
            ?: return
        val selectedItem = itemAdapter.selectedItem
            ?: return
        val cmItem = selectedItem.item
        if (cmItem != null) {
            // A null or blank spu_id skips both the log and the navigation and only writes a debug
            // line.
            cmItem.spu_id?.takeIf { it.isNotBlank() }?.let { spuId ->
                log_ranking_similar_item_click(
                    position,
                    spuId,
                    item.item_id,
                    item.list_id
                )
                val postcard = IntentUtils.onItemWithPre(spuId, cmItem.title, cmItem.primary_image)
                    .withInt("item_position", position)
                // Optional extras are attached only when non-blank (or non-empty for the banner
                // ids), so absent values leave the keys unset.
                itemAdapter.pageSourceStr.takeIf { it.isNotBlank() }
                    ?.let { postcard.withString("page_source", it) }
                selectedItem.req_uuid?.takeIf { it.isNotBlank() }
                    ?.let { postcard.withString("req_uuid", it) }
                bannerIds?.activity_ids?.takeIf { it.isNotEmpty() }
                    ?.let { postcard.withParcelable("intent_banner_activity_ids", bannerIds) }
                postcard.navigation()
            } ?: LogUtils.log("InstaItemAdapter onItemClick itemId is Null")
        } else {
            LogUtils.log("InstaItemAdapter onItemClick getItem is Null")
        }
    }

    /**
     * Logs the click and opens the card's original_url in the webview route.
     */
    private fun onRankingCardClick(position: Int) {
        val item = getItemOrNull(position) ?: return
        log_ranking_feed_item_click(position, item)
        RouterUtils.getInstance().build("/webview_noclick/activity")
            .withString("url", item.original_url)
            .navigation()
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // Sizes a nested entry so 3.5 fit across the screen after 12 dp of margin; e.g. a 1080 px
        // width with 12 dp as 36 px gives (1080 - 36) / 3.5 = 298 px. The height equals the width,
        // making the entries square.
        wrapSimilarItemWidth = ((ScreenUtils.getScreenWidth(context) - 12f.dp()) / 3.5f).toInt()
        wrapSimilarItemHeight = wrapSimilarItemWidth

        (context as? SimpleActivity)?.let {
            simpleActivity = it
            // The observer is added on each attach, so attaching again to another RecyclerView
            // adds another observer.
            it.lifecycle.addObserver(object : DefaultLifecycleObserver {
                override fun onResume(owner: LifecycleOwner) {
                    // Restarting the clock on resume keeps time spent in the background out of the
                    // next duration.
                    curCardStartTime = System.nanoTime()
                }

                // Pausing closes the current span and logs it; the clock restarts so the resume
                // reset decides the next span's start.
                override fun onPause(owner: LifecycleOwner) {
                    val item = getItemOrNull(curCardIndex)
                    if (item != null) {
                        log_card_feed_duration(
                            curCardIndex,
                            item,
                            System.nanoTime() - curCardStartTime,
                            pageSourceStr
                        )
                        curCardStartTime = System.nanoTime()
                    }
                }

                override fun onDestroy(owner: LifecycleOwner) {}
            })
            // The dialog is bound to this activity, so it exists only when the context is a
            // SimpleActivity.
            mGoodsSelectDialog = AddToCartDialog(it)
        }
        recyclerView.addOnScrollListener(object : RecyclerView.OnScrollListener() {
            var firstVisibleItem = 0
            var lastVisibleItem = 0
            var visibleCount = 0
            // The layout manager is cast without a check; a non-linear layout manager throws here.
            override fun onScrollStateChanged(rv: RecyclerView, newState: Int) {
                (rv.layoutManager as LinearLayoutManager)
                    .findFirstCompletelyVisibleItemPosition()
                    .also { curScrollCardIndex = it }
                    .also {
                        // The current card changes only once scrolling settles. curScrollCardIndex
                        // above is updated on every state change, including to NO_POSITION.
                        if (newState == RecyclerView.SCROLL_STATE_IDLE) {
                            // No card is fully visible, so the current card is kept.
                            if (it == RecyclerView.NO_POSITION) {
                                return
                            }
                            // The load-more footer is never made the current card.
                            if (it == loadMoreModule.loadMoreViewPosition) return
                            LogUtils.log("RankingListAdapter onChange[$it]")
                            onItemCardChange(it)
                        }
                    }
            }

            override fun onScrolled(rv: RecyclerView, dx: Int, dy: Int) {
                val layoutManager = rv.layoutManager as? LinearLayoutManager
                    ?: return
                // Header views are subtracted so the values count data rows; while a header is on
                // screen firstVisibleItem is negative and no nested list is updated.
                firstVisibleItem = layoutManager.findFirstVisibleItemPosition() - headerLayoutCount
                lastVisibleItem = layoutManager.findLastVisibleItemPosition() - headerLayoutCount
                if (firstVisibleItem >= 0) {
                    visibleCount = lastVisibleItem - firstVisibleItem
                    if (visibleCount >= 0) {
                        // Walks child views 0..visibleCount; e.g. first 2 and last 4 give
                        // visibleCount 2 and children 0, 1 and 2, each nested adapter re-checking
                        // which of its entries are visible.
                        for (i in 0..visibleCount) {
                            (layoutManager.getChildAt(i))
                                ?.findViewById<RecyclerView>(R.id.rcv_ranking_list)
                                ?.let {
                                    (it.adapter as? RankingListItemAdapter)
                                }?.handleCurrentVisibleItems()
                        }
                    }
                }
            }
        })
    }

    /**
     * Wires each new card holder once: the banner and nested list are created here, and only their
     * data changes in convert.
     */
    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val holder = super.onCreateDefViewHolder(parent, viewType)
        // Rebinds the card that owns this holder with the selected index as payload.
        val itemSelectedListener = object : RankingListItemAdapter.OnItemSelectListener {
            override fun onSelected(index: Int) {
                val pos = holder.bindingAdapterPosition
                if (pos == RecyclerView.NO_POSITION) return
                // NO_POSITION means the holder is no longer bound, so the rebind is skipped; the
                // notify is posted so it runs after the current callback returns rather than
                // inside it.
                recyclerViewOrNull?.post { notifyItemRangeChanged(pos, 1, index) }
            }
        }
        holder.getViewOrNull<Banner<SimilarItem, RankingListBannerAdapter>>(R.id.banner_ranking_list)?.apply {
            setAdapter(RankingListBannerAdapter(this@RankingListAdapter.context))
            addOnPageChangeListener(object : OnPageChangeListener {
                override fun onPageScrolled(
                    position: Int,
                    positionOffset: Float,
                    positionOffsetPixels: Int
                ) {

                }

                // A swipe of the banner moves the nested list's selection to the same index, then
                // rebinds the card with that index as payload.
                override fun onPageSelected(index: Int) {
                    LogUtils.log("rankig list Banner onPageSelected[$curCardIndex][$index]")
                    val rcv = holder.getViewOrNull<RecyclerView>(R.id.rcv_ranking_list)
                        ?: return
                    val rcvAdapter = rcv.adapter as? RankingListItemAdapter
                        ?: return
                    rcvAdapter.onSelectedChange(index)
                    itemSelectedListener.onSelected(index)
                }

                override fun onPageScrollStateChanged(state: Int) {}
            })
            // A banner tap acts as an item click on the current card, not on this holder's
            // position.
            setOnBannerListener { _, _ -> onItemClick(curCardIndex) }
        }
        holder.getViewOrNull<RecyclerView>(R.id.rcv_ranking_list)?.apply {
            layoutManager = LinearLayoutManager(this@RankingListAdapter.context, RecyclerView.HORIZONTAL, false)
            // Nested exposure logging starts switched off and is enabled only while the card's
            // view is attached to the window.
            adapter = RankingListItemAdapter(
                wrapSimilarItemHeight,
                itemSelectedListener
            ).also { it.setIsRecyclerViewVisibleInLogic(false) }
        }
        return holder
    }

    /**
     * Closes the previous card's viewing span, makes index current and rebinds the neighbouring
     * cards with payload -1. Calling it with the same index does nothing, so durations are not
     * split.
     */
    fun onItemCardChange(index: Int) {
        if (curCardIndex == index) return

        // If the old index no longer has data, no duration is logged and the clock is not reset.
        getItemOrNull(curCardIndex)
            ?.let {
                log_card_feed_duration(
                    curCardIndex,
                    it,
                    System.nanoTime() - curCardStartTime,
                    pageSourceStr
                )
                curCardStartTime = System.nanoTime()
            }

        curCardIndex = index
        val range = index - 1
        // Rebinds three positions around the new card, clamped at 0; index 5 refreshes 4, 5 and 6,
        // and index 0 refreshes 0, 1 and 2, so each resets to its first similar item.
        notifyItemRangeChanged(if (range < 0) 0 else range, 3, -1)
    }

    /**
     * Sends the impression event itself and returns null instead of a JSON point.
     */
    override fun createLogPoint(pos: Int, item: RankingItem): JSONObject? {
        log_ranking_feed_imp(pos, item)
        return null
    }

    /**
     * Together with the detach override, this keeps the nested adapter's visible flag equal to
     * whether its card is attached.
     */
    override fun onViewAttachedToWindow(holder: BaseViewHolder) {
        super.onViewAttachedToWindow(holder)
        holder.getViewOrNull<RecyclerView>(R.id.rcv_ranking_list)?.apply {
            (adapter as? LogExposeAdapter<*, *>)?.setIsRecyclerViewVisibleInLogic(true)
        }
    }

    override fun onViewDetachedFromWindow(holder: BaseViewHolder) {
        super.onViewDetachedFromWindow(holder)
        holder.getViewOrNull<RecyclerView>(R.id.rcv_ranking_list)?.apply {
            (adapter as? LogExposeAdapter<*, *>)?.setIsRecyclerViewVisibleInLogic(false)
        }
    }

    /**
     * Full bind: card-level fields first, then banner and nested list data, and finally the
     * payload convert with -1 to fill the selection-dependent views.
     */
    override fun convert(holder: BaseViewHolder, item: RankingItem) {
        LogUtils.log("RankingListAdapter[$curCardIndex] convert[${holder.bindingAdapterPosition}]")
        holder.getViewOrNull<TextView>(R.id.title_ranking_list)?.apply {
            item.list_short_name
                ?.takeIf { it.isNotBlank() }
                ?.let {
                    text = it
                    visibility = View.VISIBLE
                }
                ?: run {
                    visibility = View.GONE
                }
        }
        holder.getViewOrNull<CMPriceTextView>(R.id.price_price_comparison)?.apply {
            val price = item.price
            if (price != null) {
                setPrice(price)
            } else {
                text = ""
            }
        }
        holder.getViewOrNull<AndRatingBar>(R.id.rb_ranking_list)?.apply {
            // A null or non-positive rating hides the bar instead of showing zero stars.
            item.rating?.takeIf { it.toFloat() > 0f }?.let {
                rating = it.toFloat()
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
        holder.getViewOrNull<TextView>(R.id.count_ranking_list)?.apply {
            // e.g. a rating_total of 1500 is shown as "(" + unitStrPlus(1500) + ")"; zero or null
            // hides the count.
            item.rating_total?.toInt()?.takeIf { it > 0 }?.let {
                text = "(${unitStrPlus(it)})"
                visibility = View.VISIBLE
            } ?: run {
                visibility = View.GONE
            }
        }
        holder.getViewOrNull<ImageView>(R.id.primary_img_ranking_list)?.apply {
            BaseUtils.getAppComponent().imageLoader().loadImage(
                this@RankingListAdapter.context,
                GlideImageConfig.builder()
                    .small()
                    .url(item.images?.firstOrNull()?.url)
                    .imageView(this)
                    .build()
            )
        }
        holder.getViewOrNull<ImageView>(R.id.compare_dp_header)?.apply {
            BaseUtils.getAppComponent()
                .imageLoader()
                .loadImage(
                    this@RankingListAdapter.context,
                    GlideImageConfig.builder()
                        .small()
                        .url(item.dp_image_header)
                        .imageView(this)
                        .build()
                )
        }
        holder.getViewOrNull<ImageView>(R.id.compare_dp_content)?.apply {
            BaseUtils.getAppComponent()
                .imageLoader()
                .loadImage(
                    this@RankingListAdapter.context,
                    GlideImageConfig.builder()
                        .small()
                        .url(item.dp_image_content)
                        .imageView(this)
                        .build()
                )
        }
        // getView is used here instead of getViewOrNull, so a layout without the banner or nested
        // list throws.
        holder.getView<Banner<SimilarItem, RankingListBannerAdapter>>(R.id.banner_ranking_list).apply {
            setDatas(item.similar_items)
        }
        (holder.getView<RecyclerView>(R.id.rcv_ranking_list).adapter as? RankingListItemAdapter)
            ?.apply {
                // Resets the nested selection to the first entry on every full bind, matching the
                // -1 payload passed below.
                selectedIndex = 0
                item_id = item.item_id
                list_id = item.list_id
                setPageSource("ranking_feed", "${item.list_id};${item.item_id}")
                setList(item.similar_items)
            }
        // Reuses the partial path so a full bind and a selection change fill the same views the
        // same way.
        convert(holder, item, listOf(-1))
    }

    /**
     * Only the first payload is read, and only when it is an Int; any other payload leaves the
     * views as they are. An index outside similar_items also changes nothing.
     */
    override fun convert(holder: BaseViewHolder, item: RankingItem, payloads: List<Any>) {
        LogUtils.log("RankingListAdapter[$curCardIndex] convert[${holder.bindingAdapterPosition}] payloads[$payloads]")
        // A payload of -1 stands for a full rebind: show the first similar item and reset the banner.
        (payloads.firstOrNull() as? Int)
            ?.let { payload ->
                (if (payload == -1) 0 else payload).run {
                    item.similar_items?.getOrNull(this)?.let {
                        holder.getView<Banner<SimilarItem, RankingListBannerAdapter>>(R.id.banner_ranking_list)
                            .also { banner ->
                                val realCurrentIndex = BannerUtils.getRealPosition(
                                    banner.isInfiniteLoop,
                                    banner.currentItem,
                                    banner.realCount
                                )
                                // For -1 the banner is moved back to its start page in a post,
                                // after the new data set by setDatas has been applied.
                                if (payload == -1) {
                                    banner.post { banner.setCurrentItem(banner.startPosition, false) }
                                } else if (realCurrentIndex != this) {
                                    banner.setCurrentItem(banner.startPosition + this, false)
                                }
                            }
                        // Keeps the nested list scrolled to the selected entry, matching the
                        // banner page.
                        holder.getView<RecyclerView>(R.id.rcv_ranking_list).scrollToPosition(
                            this
                        )
                        holder.setText(R.id.cm_item_name, it.item?.title)
                        holder.getViewOrNull<CMPriceTextView>(R.id.cm_item_accent_price)
                            ?.apply {
                                // The price is set only when display_price exists; otherwise the
                                // text from the previous bind remains.
                                it.item?.display_info?.display_price?.let { items -> setPrice(items) }
                                // A non-null promotion_price switches the price to the cm_price
                                // colour; otherwise cm_p2_1e is used.
                                if (it.item?.promotion_price != null){
                                    setTextColor(ContextCompat.getColor(this@RankingListAdapter.context, R.color.cm_price))
                                }else{
                                    setTextColor(
                                        ContextCompat.getColor(
                                            this@RankingListAdapter.context,
                                            R.color.cm_p2_1e
                                        )
                                    )
                                }
                            }
                        holder.getViewOrNull<TextView>(R.id.cm_item_sold_count)
                            ?.apply {
                                // A null unitStrPlus result leaves the sold label empty rather
                                // than showing only the suffix.
                                text = unitStrPlus(it.item?.sales)?.run {
                                    "${this} ${this@RankingListAdapter.context.getString(lib.base.business.R.string.dp_mall_sold)}"
                                } ?: ""
                            }
                        // Values that toIntOrNull cannot parse (e.g. "12.99") fall back to 0 for
                        // the current price and -1 for the original, so the original price is then
                        // hidden.
                        val curPrice = it.item?.display_info?.display_price?.v?.toIntOrNull() ?: 0
                        val origPrice = it.item?.display_info?.display_original_price?.v?.toIntOrNull() ?: -1
                        holder.getViewOrNull<TextView>(R.id.cm_item_origin_price)
                            .apply {
                                // e.g. current 80 and original 100 show the original with a
                                // strike-through; an original of 80 or less is blanked.
                                if (origPrice > 0 && origPrice > curPrice) {
                                    this?.text =
                                        str(it.item?.display_info?.display_original_price)
                                    this?.paintFlags =
                                        this?.paintFlags?.or(Paint.STRIKE_THRU_TEXT_FLAG)!!
                                } else {
                                    this?.text = ""
                                }
                            }
                        val discount = it.item?.display_info?.display_discount_percent ?: -1
                        holder.getViewOrNull<TextView>(R.id.cm_item_discount)
                            .apply {
                                // Shown only for 1..99; e.g. a discount of 30 displays "70% OFF",
                                // while 0, 100 or null hide the label.
                                if (discount in 1..99) {
                                    this?.text = "${(100 - discount)}% OFF"
                                    this?.visibility = View.VISIBLE
                                } else {
                                    this?.visibility = View.GONE
                                }

                            }
                        val ands = holder.getViewOrNull<AndRatingBar>(R.id.cm_item_score_rb)
                        val tv =
                            holder.getViewOrNull<TextView>(R.id.cm_item_comment_count)
                        // A non-positive or missing score hides the stars, the same rule as the
                        // card-level rating.
                        it.item?.score
                            ?.takeIf { score -> score.toFloat() > 0f }
                            ?.let { score ->
                                ands?.rating = score.toFloat()
                                ands?.visibility = View.VISIBLE
                            }
                            ?: run {
                                ands?.visibility = View.GONE
                            }

                        // Review counts of zero or null hide the label; otherwise unitStrPlus
                        // formats the count inside parentheses.
                        it.item?.num_reviews
                            ?.takeIf { reviews -> reviews.toInt() > 0 }
                            ?.let { reviews ->
                                tv?.text = "(${unitStrPlus(reviews.toInt())})"
                                tv?.visibility = View.VISIBLE
                            }
                            ?: run {
                                tv?.visibility = View.GONE
                            }
                    }
                }
            }
    }
}
