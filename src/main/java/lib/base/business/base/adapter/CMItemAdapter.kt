/*
 * Shows a RecyclerView list of CMItem goods and handles taps on it. Each row gets a layout chosen
 * from the item type, and the row shows discounts, review scores and price comparisons. A tap on a
 * row either follows the banner's sale schema, or logs banner and promotion events and opens the
 * item page. A tap on a child view either toggles a favourite through UserInfoService or opens
 * AddToCartDialog. Favourite spu_ids live in favorItems: they are loaded from Utils, changed after
 * each successful request, reloaded in onResume, and drawn through the PAYLOAD_REFRESH_ITEM
 * partial bind. The cart dialog exists only after onAttachedToRecyclerView, and Rx subscriptions
 * are released in onDestroy.
 */
package lib.base.business.base.adapter

import android.graphics.Paint
import android.graphics.Typeface
import android.graphics.drawable.Drawable
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.TextView

import androidx.appcompat.widget.AppCompatImageView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.RecyclerView

import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.delegate.BaseMultiTypeDelegate
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.listener.OnItemClickListener
import com.chad.library.adapter.base.module.LoadMoreModule
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.zj.singclick.SingleClick

import lib.base.business.R
import lib.base.business.base.dialog.AddToCartDialog
import lib.base.business.base.widget.fixdsl.tintDrawableColor
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.Utils
import lib.base.business.utils.goBySchema
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.item.GoodsItemUtils
import lib.base.business.utils.scheme.IntentUtils
import lib.base.business.utils.str
import lib.base.common.base.SimpleActivity
import lib.base.common.base.mvp.IView
import lib.base.common.imageloader.ImageLoadListener
import lib.base.common.imageloader.ImageLoader
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.LogUtils
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.base.common.utils.loadLocalImg
import lib.commom.router.RouterUtils
import lib.commom.router.service.UserInfoService
import lib.common.datasource.entity.DataTransUtils
import lib.common.datasource.entity.news.home.CMBanner
import lib.common.datasource.entity.news.item.CMItem

import org.json.JSONArray
import org.json.JSONObject
import io.reactivex.disposables.CompositeDisposable
import lib.base.common.utils.RxUtil

/**
 * itemType is fixed for the whole adapter and defaults to ITEM_TYPE_BIG. banner is optional and
 * drives click routing, click logging and the footer. The layout given to the super constructor is
 * not used to build holders, because onCreateDefViewHolder takes the layout from
 * mMultiTypeDelegate.
 */
class CMItemAdapter(
    private val mImageLoader: ImageLoader,
    val banner:CMBanner?=null,
    private val itemType: Int=ITEM_TYPE_BIG,
    isExpose:Boolean=true
): LogExposeAdapter<CMItem, BaseViewHolder>(R.layout.item_goods_big, mutableListOf(),isExpose),
    OnItemClickListener,
    LoadMoreModule {

    companion object {
        /**
         * Row types known to the delegate. ITEM_TYPE_BIG_COMPARE is produced only by the delegate,
         * for rows of a BIG adapter that have compare entries.
         */
        const val ITEM_TYPE_BIG = 1
        const val ITEM_TYPE_SLIDE = 2
        const val ITEM_TYPE_SINGLE = 3
        const val ITEM_TYPE_BIG_SLIDE = 4
        const val ITEM_TYPE_BIG_COMPARE = 102
        /** 是否是大图类型 */
        private fun isTypeBig(type: Int): Boolean {
            // True for the three big variants. convert calls this with the adapter-wide itemType,
            // not with the per-row type.
            return type == ITEM_TYPE_BIG
                    || type == ITEM_TYPE_BIG_SLIDE
                    || type == ITEM_TYPE_BIG_COMPARE
        }
    }
    /**
     * Created in onAttachedToRecyclerView. It stays null for slide lists and for contexts that are
     * not a SimpleActivity, and in that case cart taps do nothing.
     */
    private var mGoodsSelectDialog: AddToCartDialog?=null
    /**
     * Holds the add and remove favourite subscriptions so that onDestroy can dispose them
     * together.
     */
    private val mCompositeDisposable = CompositeDisposable()
    /**
     * Keyed by spu_id. It is changed in place by recordUserFavorAndUpdateView and replaced as a
     * whole in onResume.
     */
    private var favorItems: MutableSet<String> = Utils.getUserFavorItems() //当前用户喜欢的商品列表
    /**
     * Int payload. convert(holder, item, payloads) reacts to this value only, and redraws just the
     * like icon.
     */
    private val PAYLOAD_REFRESH_ITEM=2 //用于属性刷新
    /**
     * Tints each loaded comparison icon with cm_s1_8b. Load failures are ignored, so the view
     * keeps whatever it showed before.
     */
    private val imgLoadListener=object : ImageLoadListener {
        override fun loadReady(target: ImageView?, drawable: Drawable?) {
            drawable?.tintDrawableColor(
                ContextCompat.getColor(context, R.color.cm_s1_8b)
            )
        }

        override fun loadFail(target: ImageView?, e: Exception?) {}
    }
    /**
     * Nullable, but it is assigned in init, so the throws in getDefItemViewType and
     * onCreateDefViewHolder cannot fire once the adapter is constructed.
     */
    private var mMultiTypeDelegate: BaseMultiTypeDelegate<CMItem>? = null

    init {
        mMultiTypeDelegate = object : BaseMultiTypeDelegate<CMItem>(){
            // Only a BIG adapter switches per row. For example, with itemType 1, a row with two
            // compare_entities returns 102 and a row with none returns 1. With itemType 4, every
            // row returns 4.
            override fun getItemType(data: List<CMItem>, position: Int): Int {
                if (itemType==ITEM_TYPE_BIG){
                    val compareArray=data[position].compare_entities
                    if (compareArray?.isNotEmpty() == true){
                        return ITEM_TYPE_BIG_COMPARE
                    }
                }
                return itemType
            }
        }.apply {
            // The BIG layout depends on the remote list style, which is read once here. A style
            // change takes effect only for a newly built adapter.
            addItemType(ITEM_TYPE_BIG, getLayoutStyle())
            // Compare rows always use the base big layout, whatever the configured style.
            addItemType(ITEM_TYPE_BIG_COMPARE, R.layout.item_goods_big)
            addItemType(ITEM_TYPE_BIG_SLIDE, R.layout.item_goods_big_slide)
            addItemType(ITEM_TYPE_SLIDE, R.layout.item_goods_slide)
            addItemType(ITEM_TYPE_SINGLE, R.layout.item_goods_single)
        }
        setOnItemClickListener(this)
        // Starts load-more when the list scrolls within 10 items of its end.
        loadMoreModule.preLoadNumber=10
        // Slide lists register no child clicks, so they get no like or cart handling.
        if(itemType!= ITEM_TYPE_SLIDE){
            addChildClickViewIds(R.id.tv_goods_item_like_count,R.id.cm_item_cart_count,R.id.cm_item_add_to_cart)//设置点击“喜欢”
            setOnItemChildClickListener(object : OnItemChildClickListener {
                override fun onItemChildClick(
                    adapter: BaseQuickAdapter<*, *>,
                    view: View,
                    i: Int
                ) {
                    // i is an index into the adapter data, not an adapter position that includes
                    // headers.
                    val item = adapter.getItem(i) as CMItem
                    if (view.id == R.id.tv_goods_item_like_count){
                        // The third argument is the current state: true means the item is already
                        // a favourite and will be removed.
                        addOrRemoveUserFavor(
                            item,
                            i,
                            favorItems.contains(item.spu_id)
                        )
                    }else if (view.id==R.id.cm_item_cart_count
                            ||view.id==R.id.cm_item_add_to_cart){
                        // The item's spu_id is the id handed to the dialog. A null id skips both
                        // the log and the dialog.
                        val skuId=item.spu_id
                        if(skuId!=null){
                            GoodsItemUtils.log_add_to_cart_click(item,pageSourceStr)
                            // Does nothing when the dialog was never created.
                            mGoodsSelectDialog?.show(skuId, true)
                        }
                    }
                }
            })
        }
    }
    /** 根据配置获取Layout的样式 */
    private fun getLayoutStyle():Int{
        // Maps the configured style string to a big layout. Missing or unknown values fall back to
        // item_goods_big.
        return when(GwUtils.itemListStyle()){
            "1.0.1"-> R.layout.item_goods_big_v1
            "1.0.2"-> R.layout.item_goods_big_v2
            "1.0.3"-> R.layout.item_goods_big_v3
            "1.0.4"-> R.layout.item_goods_big_v4
            "1.0.5"-> R.layout.item_goods_big_v5
            "1.0.6"-> R.layout.item_goods_big_v6
            "1.0.7"-> R.layout.item_goods_big_v7
            else-> R.layout.item_goods_big
        }
    }

    /** 记录并刷新view */
    private fun recordUserFavorAndUpdateView(isFavor:Boolean,pos:Int,itemId:String){
        // Changes the in-memory set, persists it through Utils, then redraws only that row's like
        // icon. pos is a data index, so headerLayoutCount is added: with one header, pos 3
        // notifies position 4.
        if(isFavor){
            favorItems.add(itemId)
        }else{
            favorItems.remove(itemId)
        }
        Utils.updateUserFavorItems(favorItems)
        notifyItemChanged(pos+headerLayoutCount,PAYLOAD_REFRESH_ITEM)
    }

    /**
     * isFavor is the current state: true sends a remove request and false sends an add request. A
     * null or blank id is only logged. A user who is not logged in is routed to login and nothing
     * changes. favorItems and the row change only in the success callback. The loading indicator
     * is hidden on both success and error, and only when the context is an IView.
     */
    fun addOrRemoveUserFavor(item: CMItem,pos:Int, isFavor: Boolean) {
        val service: UserInfoService = RouterUtils.getInstance()
            .build("/user/service/userinfo")
            .navigation() as UserInfoService
        val itemId=item.spu_id
        if(itemId==null||itemId.isBlank()){
            LogUtils.e("${service.aid()}:addOrRemoveUserFavor item id is null")
        }else{
            if (service.isLogin()) {
                val mView = context as? IView
                mView?.showLoading()
                if (isFavor) {
                    service.removeUserFavor(itemId)
                        .compose(RxUtil.completableSchedulerHelper())
                        .subscribe({
                            recordUserFavorAndUpdateView(false, pos, itemId)
                            mView?.let {
                                it.hideLoading()
                                it.showMsg(R.string.dp_favorite_remove_toast)
                            }
                        }, { e ->
                            e.printStackTrace()
                            mView?.hideLoading()
                        })
                        .addTo(mCompositeDisposable)
                } else {
                    service.addUserFavor(itemId)
                        .compose(RxUtil.completableSchedulerHelper())
                        .subscribe({
                            // The wishlist event is logged only after the add request succeeds.
                            log_add_to_wishlist(item) //添加喜欢埋点
                            recordUserFavorAndUpdateView(true, pos, itemId)
                            mView?.let {
                                it.hideLoading()
                                it.showMsg(R.string.dp_favorite_add_toast)
                            }
                        }, { e ->
                            e.printStackTrace()
                            mView?.hideLoading()
                        })
                        .addTo(mCompositeDisposable)
                }
            }else{
                // onLogin may return null, and then no navigation happens.
                IntentUtils.onLogin()?.navigation()
            }
        }
    }

    /**
     * Builds one add_to_wishlist event. Prices are display_info values converted with
     * DataTransUtils.toNormalPrice. When a price is missing its value is null, and org.json put
     * with null removes the key instead of storing it.
     */
    fun log_add_to_wishlist(item: CMItem){
        val logEventUtils = LogEventUtils.getInstance()
        val logJson = JSONObject()
        logJson.put("event", "add_to_wishlist")
        logJson.put("app_event", "add_to_wishlist")
        logJson.put("fb_page_type", "product")
        logJson.put("page_type", "product_detail")
        logJson.put("product_name",item.title)
        logJson.put("product_id",item.spu_id)
        // 1 when the item has any promotion_price, otherwise 0.
        val isPromotional=if(item.promotion_price!=null) 1 else 0
        logJson.put("is_promotional",isPromotional)
        val productPrice=item.display_info?.display_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        logJson.put("product_price",productPrice)
        val productOriginalPrice=item.display_info?.display_original_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        logJson.put("original_price",productOriginalPrice)
        // A one-element array that describes this item with quantity 1, reusing the prices
        // computed above.
        val productContent = JSONArray().apply {
            val content = JSONObject()
            content.put("id", item.spu_id)
            content.put("quantity", 1)
            content.put("item_price", productPrice)
            content.put("original_price", productOriginalPrice)
            content.put("is_promotional", isPromotional)
            put(content)
        }
        logJson.put("product_content", productContent)
        logEventUtils.log(logJson)
    }

    fun log_banner_item_click(position: Int,item:CMItem?,banner:CMBanner?) {
        // Lists built without a banner log no banner click.
        if(item==null||banner==null) return
        val logEventUtils = LogEventUtils.getInstance()
        val logJson = JSONObject()
        logJson.put("event", "banner_item_click")
        logJson.put("app_event", "banner_item_click")
        // Uses nodeId, then id, then an empty string.
        logJson.put("banner_id", banner.nodeId?:banner.id?:"")
        logJson.put("item_position", position)
        logJson.put("product_id", item.spu_id)
        // Logs the last entry of cate_id_details. A null list logs an empty string, and an empty
        // list leaves cate_id out.
        val cateIdDetails = item.cate_id_details
        if (cateIdDetails != null) {
            if (cateIdDetails.isNotEmpty()) {
                logJson.put("cate_id", cateIdDetails[cateIdDetails.size - 1])
            }
        } else {
            logJson.put("cate_id", "")
        }
        logJson.put("product_discount", item.price?.discount)
        logJson.put(
            "is_promotional",
            if (item.promotion_price == null) 0 else 1
        )
        val productPrice=item.display_info?.display_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        logJson.put("product_price",productPrice)
        val productPrice2=item.display_info?.display_original_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        logJson.put("original_price",productPrice2)
        logEventUtils.log(logJson)
    }

    fun log_page_promotion_click(itemId:String?) {
        val metadatas = metadatas
        // Logs nothing unless page metadatas are present. The event is built by copying metadatas
        // and adding event and item_id.
        if (metadatas.isNullOrEmpty()) return
        val logEventUtils = LogEventUtils.getInstance()
        val logJson = JSONObject(metadatas)
        logJson.put("event", "page_promotion_click")
        logJson.put("item_id", itemId)
        logEventUtils.log(logJson)
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        // The dialog is created here rather than in init, so it is only available once the adapter
        // is attached to a list.
        if (itemType != ITEM_TYPE_SLIDE){
            val activity = context as? SimpleActivity
            activity?.let {
                mGoodsSelectDialog = AddToCartDialog(it)
            }
        }
    }

    override fun getDefItemViewType(position: Int): Int {
        val delegate = mMultiTypeDelegate
            ?: throw IllegalStateException("Please use setMultiTypeDelegate first!")
        // data is the adapter's own list, so the index must be a data index.
        return delegate.getItemType(data, position)
    }

    override fun onCreateDefViewHolder(parent: ViewGroup, viewType: Int): BaseViewHolder {
        val delegate = mMultiTypeDelegate
            ?: throw IllegalStateException("Please use setMultiTypeDelegate first!")
        // The layout id comes from the delegate for the given viewType.
        return createBaseViewHolder(parent, delegate.getLayoutId(viewType))
    }

    override fun onDestroy() {
        super.onDestroy()
        // Disposing stops pending favourite callbacks from updating views or showing messages
        // after destruction.
        mCompositeDisposable.dispose()
    }

    @SingleClick
    override fun onItemClick(adapter: BaseQuickAdapter<*, *>, view: View, position: Int) {
        // When the banner's schema_url contains "sale", every row tap follows the banner schema
        // and skips item logging and item navigation.
        if (banner?.attributes?.schema_url?.contains("sale") == true) {
            banner.goBySchema(banner.nodeId)
        } else {
            // A missing or non-CMItem entry gives a null item. Both logs then skip or log a null
            // id, and navigation still runs with null fields.
            val item=adapter.data[position] as? CMItem
            log_banner_item_click(position,item,banner)
            log_page_promotion_click(item?.spu_id)
            val postcard = IntentUtils.onItemWithPre(item?.spu_id, item?.title,item?.primary_image)
                .withInt("item_position",position)
            // page_source is attached only when it is not blank. Banner activity ids are attached
            // only when they are non-empty.
            pageSourceStr.takeIf { it.isNotBlank() }?.let { postcard.withString("page_source", it) }
            if (bannerIds?.activity_ids?.isNotEmpty() == true) {
                postcard.withParcelable("intent_banner_activity_ids", bannerIds)
            }
            postcard.navigation()
        }
    }

    override fun onResume() {
        super.onResume()
        // Reloads favourites, which may have changed on other screens, then redraws every row's
        // like icon through the payload path. The range starts after the headers, and the call is
        // skipped for an empty list.
        favorItems=Utils.getUserFavorItems()
        if (data.size>0){
            notifyItemRangeChanged(headerLayoutCount,data.size,PAYLOAD_REFRESH_ITEM)
        }
    }

    fun setViewMore(hasMore: Boolean? = false,listener:View.OnClickListener?=null){
        // Adds a footer only when hasMore is true, so null or false leaves the footer as it was.
        if (hasMore==true){
            val ivMore=View.inflate(context,R.layout.item_goods_common_view_more, null)
            val pd =4f.dp()
            val lp= ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.MATCH_PARENT)
            lp.setMargins(pd, pd, pd, pd)
            ivMore.layoutParams=lp
            // Big slide rows widen the view-more box to 175dp.
            if(itemType == ITEM_TYPE_BIG_SLIDE){
                ivMore.findViewById<TextView>(R.id.layout_view_more).width=175f.dp()
            }
            setFooterView(ivMore, 0, 0)
            val footer=footerLayout
            // The given listener wins. Without one, the footer opens the banner, and with neither
            // it gets no click handler.
            if(listener!=null&&footer!=null){
                footer.setOnClickListener(listener)
            }else {
                if(banner!=null&&footer!=null){
                    footer.setOnClickListener(OnBannerItemClickListener(banner))
                }
            }
        }
    }

    override fun createLogPoint(pos: Int, item: CMItem): JSONObject? {
        // Builds the exposure payload for a row from its position, pageSourceStr and the page
        // metadatas.
        return GoodsItemUtils.createCommonItemLogPoint(pos, null, item, pageSourceStr, metadatas)
    }

    override fun convert(holder: BaseViewHolder, item: CMItem, payloads: List<Any>) {
        super.convert(holder, item, payloads)
        // Payload binds touch only the like icon, so the other row content stays as the last full
        // bind left it.
        if (payloads.isNotEmpty()) {
            for (payload in payloads) {
                if (payload is Int) {
                    when (payload) {
                        PAYLOAD_REFRESH_ITEM -> {
                            // Slide lists have no like handling, so they are left unchanged here.
                            if(itemType!= ITEM_TYPE_SLIDE){
                                holder.getViewOrNull<TextView>(R.id.tv_goods_item_like_count)?.also {
                                    // Full heart when the row's spu_id is in favorItems, empty
                                    // heart otherwise.
                                    if (favorItems.contains(item.spu_id)) {
                                        it.setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(
                                                it.context,
                                                R.mipmap.ic_like_full_small
                                            ), null, null, null
                                        )
                                    }else{
                                        it.setCompoundDrawablesWithIntrinsicBounds(
                                            ContextCompat.getDrawable(
                                                it.context,
                                                R.mipmap.ic_like_empty_small
                                            ), null, null, null
                                        )
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
    }

    override fun convert(holder: BaseViewHolder, item: CMItem) {
        super.convert(holder, item)
        val groupGoodsDiscount=holder.getViewOrNull<Group>(R.id.group_goods_item_discount)
        // Holders are recycled, so the discount group, discount text and divider are hidden first
        // and shown again only when this item needs them.
        groupGoodsDiscount?.visibility=View.GONE
        GoodsItemUtils.convertCommon(holder,item)
        GoodsItemUtils.convertHeadAtmosphere(holder,item,bannerIds)
        val tvDiscount=holder.getViewOrNull<TextView>(R.id.cm_item_discount)?.apply {
            visibility=View.GONE
        }
        val divider=holder.getViewOrNull<View>(R.id.divider_goods_item_sale)?.apply {
            visibility=View.GONE
        }
        // A null percent becomes -1. Only values 1 to 99 show a discount: 0, 100 and missing
        // values stay hidden.
        val discount = item.display_info?.display_discount_percent ?:-1
        if (discount in 1..99) {
            groupGoodsDiscount?.visibility = View.VISIBLE
            if (isTypeBig(itemType)&&tvDiscount!=null) {
                // Shows the complement of the percent. For example, 80 gives "20% OFF".
                tvDiscount.text = "${100-discount}% OFF"
                tvDiscount.visibility=View.VISIBLE
                divider?.visibility=View.VISIBLE
            }
        }
        holder.getViewOrNull<Group>(R.id.group_goods_score)?.also {
            // The score group is shown only when num_reviews is present and greater than zero.
            if(item.num_reviews!=null&&item.num_reviews!!.toInt()>0){
                it.visibility=View.VISIBLE
            }else{
                it.visibility=View.GONE
            }
        }
        // Rows of any big adapter reset the compare area. Clearing the layout keeps recycled rows
        // from piling up old comparison lines.
        if(isTypeBig(itemType)){
            holder.getViewOrNull<View>(R.id.cm_item_name)?.also {
                it.visibility=View.GONE
            }
            val groupGoodsCompare=holder.getViewOrNull<Group>(R.id.group_goods_compare_gone)?.also {
                it.visibility=View.VISIBLE
            }
            val dividerPriceComparison=holder.getViewOrNull<View>(R.id.divider_goods_price_comparison)?.also {
                it.visibility=View.GONE
            }
            val compareLayout=holder.getViewOrNull<LinearLayout>(R.id.layout_goods_item_compare)?.also { layout->
                layout.visibility=View.GONE
                layout.removeAllViews()
            }
            val compareArray=item.compare_entities
            // With compare entries, the discount and compare-gone groups are swapped for the
            // comparison list. It starts with the item's own price in bold at 14sp next to the
            // local logo.
            if(compareArray?.isNotEmpty()==true&&compareLayout!=null){
                groupGoodsCompare?.visibility=View.GONE
                groupGoodsDiscount?.visibility=View.GONE
                divider?.visibility=View.GONE
                compareLayout.visibility=View.VISIBLE
                dividerPriceComparison?.visibility=View.VISIBLE
                View.inflate(context, R.layout.view_item_compare_price, null).also { view->
                    view.findViewById<TextView>(R.id.price_price_comparison).also {
                        // str() renders the item's display_price as text.
                        it.text=item.display_info?.display_price.str()
                        it.textSize=14f
                        it.setTextColor(ContextCompat.getColor(it.context, R.color.cm_p2_1e))
                        it.typeface=Typeface.DEFAULT_BOLD
                    }
                    view.findViewById<View>(R.id.img_price_comparison).also {
                        (it as ImageView).loadLocalImg(context,R.mipmap.ic_cm_small_logo)
                    }
                    compareLayout.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                }
                // Adds one row per compare entry, in list order. Each row shows the entry's
                // struck-through price and its icon loaded from the entry's url.
                compareArray.forEach { compare ->
                    View.inflate(context, R.layout.view_item_compare_price, null).also { view->
                        view.findViewById<TextView>(R.id.price_price_comparison).also {
                            it.text=compare.price.str()
                            // OR keeps the existing paint flags and adds the strike-through.
                            it.paintFlags=it.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                        }
                        view.findViewById<AppCompatImageView>(R.id.img_price_comparison).also {
                            // Tints the placeholder before the load. imgLoadListener tints the
                            // loaded drawable again after it arrives.
                            it.tintDrawableColor(
                                ContextCompat.getColor(context, R.color.cm_s1_8b)
                            )
                            BaseUtils.getAppComponent().imageLoader().loadImage(
                                context, GlideImageConfig.builder()
                                    .url(compare.icon)
                                    .imageView(it)
                                    .listener(imgLoadListener)
                                    .build()
                            )
                        }
                        compareLayout.addView(view, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.WRAP_CONTENT)
                    }
                }
            }
        }
    }
}
