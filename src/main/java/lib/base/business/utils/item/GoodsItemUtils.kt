/*
 * Binds one product (CMItem) into a list-row view holder and turns the same product into analytics
 * JSON. convertCommon fills in the title, review count, score, stock, the selling price, a
 * struck-through original price, the main image and a video hint. convertHeadAtmosphere works out
 * the item's activity detail and stores it on the item. It then uses that detail to choose which
 * top and bottom activity banners, board icon and corner tags show. createCommonItemLogPoint
 * returns a list-item event object, while log_add_to_cart_click builds an add-to-cart event and
 * sends it through LogEventUtils.
 */
package lib.base.business.utils.item

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import android.widget.TextView
import androidx.constraintlayout.widget.Group
import androidx.core.content.ContextCompat
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.R
import lib.base.business.base.widget.CMPriceTextView
import lib.base.business.utils.CMUtils
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.TimeUtils
import lib.base.business.utils.gw.GwUtils
import lib.base.business.utils.showCMActTextView
import lib.base.business.utils.str
import lib.base.common.base.widget.labelview.LabelImageView
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.df
import lib.base.common.utils.dp
import lib.base.common.utils.unitStr
import lib.common.datasource.entity.DataTransUtils
import lib.common.datasource.entity.news.ActivityDetail
import lib.common.datasource.entity.news.ActivityIds
import lib.common.datasource.entity.news.item.CMItem
import org.json.JSONArray
import org.json.JSONObject
import per.wsj.library.AndRatingBar

object GoodsItemUtils {

    /**
     * Padding step used as a multiple. The ordinary top banner gets 4 steps horizontally and 2
     * vertically, while the flash-sale variant gets 1 step horizontally and 0 vertically.
     */
    private val aboveItemPadding = 2f.dp()
    /**
     * Corner radius step. Ordinary activity banners use 4 times this value and the flash-sale tag
     * uses 1 times it.
     */
    private val aboveItemListCorner = 2f.dp().toFloat()

    /**轉換基本商品Item*/
    fun convertCommon(holder: BaseViewHolder, item: CMItem) {
        // Each view is fetched with getViewOrNull and touched through null-safe calls, so layouts
        // that lack a given view just skip that part.
        val nameTv = holder.getViewOrNull<TextView>(R.id.cm_item_name)
        nameTv?.text = item.title

        val numTv = holder.getViewOrNull<TextView>(R.id.cm_item_comment_count)
        numTv?.apply {
            // A null review count is treated as 0, and the label is hidden unless the count is
            // positive.
            if (item.num_reviews ?: 0 > 0) {
                text = "(${item.num_reviews.unitStr()})"
                visibility = View.VISIBLE
            } else {
                visibility = View.GONE
            }
        }
        //評分
        val scoreTv = holder.getViewOrNull<TextView>(R.id.cm_item_score_tv)
        val scoreRb = holder.getViewOrNull<AndRatingBar>(R.id.cm_item_score_rb)
        val scoreTv2 = holder.getViewOrNull<TextView>(R.id.cm_item_score_tv_v2)
        val score = item.score
        // A null, zero or negative score hides the text score, the rating bar and the second score
        // text together. A positive score fills all three.
        if (score != null && score > 0) {
            scoreTv?.text = "${score.df()}/5"
            scoreTv?.visibility = View.VISIBLE
            scoreRb?.rating = score
            scoreRb?.visibility = View.VISIBLE
            scoreTv2?.text = score.df()
            scoreTv2?.visibility = View.VISIBLE
        } else {
            scoreTv?.visibility = View.GONE
            scoreRb?.visibility = View.GONE
            scoreTv2?.visibility = View.GONE
        }

        //庫存
        val quantityTv = holder.getViewOrNull<TextView>(R.id.cm_item_quantity)
        // The stock label is hidden first, so a recycled row never keeps stale text. It is shown
        // only for counts from 0 to 9999: 0 shows a zero-stock message, while 10000 or more,
        // negative or null leave it hidden.
        quantityTv?.visibility = View.GONE
        val stockQuantity = item.stock_quantity
        if (quantityTv != null && stockQuantity != null && stockQuantity >= 0 && stockQuantity < 10000) {
            quantityTv.text =
                quantityTv.context.getString(R.string.item_end_less_only) + " " + stockQuantity + " " + quantityTv.context.getString(
                    R.string.item_end_less_stock
                )
            quantityTv.visibility = View.VISIBLE
        }
        //售價
        val priceTv = holder.getViewOrNull<TextView>(R.id.cm_item_price)
        priceTv?.apply {
            // The price view is always made visible, even when display_price is null, because
            // str() supplies the text.
            visibility = View.VISIBLE
            text = item.display_info?.display_price.str()

        }
        //強調售價
        val priceAccentTextView = holder.getViewOrNull<CMPriceTextView>(R.id.cm_item_accent_price)
        priceAccentTextView?.run {
            item.display_info?.display_price?.let {
                // The accent price is only updated when display_price exists, so a missing price
                // leaves whatever the view showed before.
                setPrice(it)
            }
        }
        val discountGroup = holder.getViewOrNull<Group>(R.id.group_goods_item_discount)
        //原價
        val price = item.display_info?.display_price?.v?.toIntOrNull() ?: 0
        val originPrice = item.display_info?.display_original_price?.v?.toIntOrNull() ?: -1
        if ( originPrice > 0 && originPrice > price) {
            val originPriceTv = holder.getViewOrNull<TextView>(R.id.cm_item_origin_price)

            if (originPriceTv != null) {
                originPriceTv.visibility = View.VISIBLE
                originPriceTv.text =
                    item.display_info?.display_original_price.str()
                // The strike-through flag is OR-ed in and never removed. The else branch only
                // hides the view, so a reused view keeps the flag.
                originPriceTv.paintFlags =
                    originPriceTv.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
                discountGroup?.visibility = View.VISIBLE
            }

        } else {
            holder.getViewOrNull<TextView>(R.id.cm_item_origin_price)?.visibility = View.GONE
            discountGroup?.visibility = View.GONE
        }
        //主要圖片
        val primaryImageIv = holder.getViewOrNull<ImageView>(R.id.cm_item_primary_img)
        primaryImageIv?.run {
            // The medium-size image is loaded into this view with priority 1.
            BaseUtils
                .getAppComponent().imageLoader().loadImage(
                    this.context,
                    GlideImageConfig.builder()
                        .medium()
                        .url(item.primary_image)
                        .imageView(this@run)
                        .priority(1)
                        .build()
                )
            // When the GwUtils switch is on, the large-size version of the same URL is also
            // requested, with no image view attached.
            if (GwUtils.isPrimaryImgPreload()) {
                BaseUtils.getAppComponent().imageLoader().loadImage(
                    this@run.context,
                    GlideImageConfig.builder().large().url(item.primary_image).build()
                )
            }
        }
        //影片提示
        val primaryVideoIv = holder.getViewOrNull<ImageView>(R.id.cm_item_primary_video)
        primaryVideoIv?.run {
            // A null or blank primary_video hides the video badge, and any other value shows it.
            visibility = if (item.primary_video.isNullOrBlank()) {
                View.GONE
            } else {
                View.VISIBLE
            }
        }
    }

    /** 轉換商品 Item 之頂部氛圍
     * @param item 商品資訊
     * @param bannerIds 預取資料中的商品活動 IDs，如无可不傳
     * */
    fun convertHeadAtmosphere(
        holder: BaseViewHolder,
        item: CMItem,
        bannerIds: ActivityIds? = null
    ) {
        // The view is cast with as?, so if it is not a LabelImageView, the HOT/NEW labels and the
        // label reset further down are skipped.
        val primaryImageIv = holder.getViewOrNull<View>(R.id.cm_item_primary_img) as? LabelImageView

        //頂部氛圍 Text
        val topAtmosphereText =
            holder.getViewOrNull<TextView>(R.id.cm_item_act_text_above_item_list)?.apply {
                // All three activity views start hidden, and the top view's padding and drawables
                // are reset. The flash-sale branch changes those, and a recycled holder would
                // otherwise carry them over.
                visibility = View.GONE
                setPadding(aboveItemPadding * 4, aboveItemPadding * 2, aboveItemPadding * 4, aboveItemPadding * 2)
                setCompoundDrawablesRelativeWithIntrinsicBounds(null, null, null, null)
            }
        //底部活動Text
        val bottomAtmosphereText =
            holder.getViewOrNull<TextView>(R.id.cm_item_act_text_below_item_list)?.apply {
                visibility = View.GONE
            }
        //底部 icon
        val bottomAtmosphereImage =
            holder.getViewOrNull<ImageView>(R.id.cm_item_act_board_icon)?.apply {
                visibility = View.GONE
            }
        //優先取出商品的活動 IDs 來匹配，
        if (item.display_activity_detail == null) {
            // display_activity_detail serves as a per-item cache. The lookup runs only while it is
            // null, and a "no match" result is stored as an ActivityDetail with isNull = true, so
            // later binds skip the lookup.
            var actIds = item.activity_ids?.takeUnless { it.isEmpty() }
            if (actIds != null) {
                //將頂部統一氛围的主要商品活動匹配到
                if (bannerIds != null) {
                    val bannerActIds =
                        bannerIds.activity_ids?.takeUnless { it.isEmpty() }
                    if (bannerActIds != null) {
                        // Banner IDs are appended to the item's own activity_ids list, not to a
                        // copy. They are only considered when the item already has a non-empty ID
                        // list.
                        actIds.addAll(bannerActIds)
                    }
                }
                // When getFilterActIdsAndDetail finds nothing, orElse stores the isNull marker
                // instead of leaving the field null.
                item.display_activity_detail =
                    CMUtils.getInstance().getFilterActIdsAndDetail(actIds)
                        .orElse(ActivityDetail(isNull = true))
            } else {
                // An item with no activity IDs is marked isNull straight away, even if bannerIds
                // were passed.
                item.display_activity_detail = ActivityDetail(isNull = true)
            }
        }
        item.display_activity_detail?.let {
            if (!it.isNull) {
                //頂部Text商品活動，不為null才優先使用
                it.text_above_item_list?.takeIf { it.active == true }?.let { atmosphereText ->
                    if (topAtmosphereText != null) {
                        // The top banner uses four corner steps. The ?: run branch below runs only
                        // when text_above_item_list is missing or not active.
                        topAtmosphereText.showCMActTextView(
                            atmosphereText.title,
                            titleColor = atmosphereText.title_color,
                            titleBgColor = atmosphereText.title_bg_color,
                            titleBgEndColor = atmosphereText.title_bg_end_color,
                            cornerSize = aboveItemListCorner * 4
                        )
                    }
                } ?: kotlin.run {
                    topAtmosphereText?.visibility = View.GONE
                }
                //底部Text商品活動，不為null才優先使用
                it.text_below_item_list?.takeIf { it.active == true }?.let { atmosphereText ->
                    bottomAtmosphereText?.apply {
                        showCMActTextView(
                            atmosphereText.title,
                            titleColor = atmosphereText.title_color,
                            titleBgColor = atmosphereText.title_bg_color,
                            titleBgEndColor = atmosphereText.title_bg_end_color
                        )
                    }
                    // After styling, the bottom banner is set visible explicitly.
                    bottomAtmosphereText?.visibility = View.VISIBLE
                } ?: kotlin.run {
                    bottomAtmosphereText?.visibility = View.GONE
                }
                //底部圖片商品活動，不為null才優先使用
                it.board_page?.takeIf { atmosphereText -> atmosphereText.active == true }
                    ?.takeIf { icoBoardIco -> !icoBoardIco.board_icon.isNullOrBlank() }?.let {
                        // The board icon needs an active board_page and a non-blank board_icon
                        // URL. Otherwise the icon stays hidden.
                        bottomAtmosphereImage?.visibility = View.VISIBLE
                        BaseUtils.getAppComponent().imageLoader()
                            .loadImage(
                                bottomAtmosphereImage?.context,
                                GlideImageConfig.builder()
                                    .mini()
                                    .url(it.board_icon)
                                    .imageView(bottomAtmosphereImage)
                                    .build()
                            )
                    } ?: kotlin.run {
                    bottomAtmosphereImage?.visibility = View.GONE
                }
                //取出商品的限時搶購活動
                it.flash_sale_atmosphere?.takeIf { atmosphereText -> atmosphereText.active == true }
                    ?.let { it ->
                        val discountPercent = item.display_info?.display_discount_percent ?: -1
                        // The flash-sale label is shown only for a discount percent from 1 to 99,
                        // and it prints 100 minus that value. For example, 70 becomes "-30%". A
                        // missing percent defaults to -1 and shows nothing, which leaves any
                        // ordinary top banner in place.
                        if ((discountPercent in 1..99)) {
                            topAtmosphereText?.run {
                                showCMActTextView(
                                    "-${(100 - discountPercent)}%",
                                    titleColor = context.getString(R.color.cm_p2_1e),
                                    titleBgColor = context.getString(R.color.cm_flash_sale),
                                    cornerSize = aboveItemListCorner
                                )
                                // The flash-sale style overwrites the top banner's padding and
                                // sets the flash-sale icon as a leading drawable. These are the
                                // values the reset at the top of this method undoes.
                                setPadding(aboveItemPadding, 0, aboveItemPadding, 0)
                                setCompoundDrawablesWithIntrinsicBounds(
                                    ContextCompat.getDrawable(
                                        context, R.mipmap.ic_activity_flash_sale_atmosphere
                                    ), null, null, null
                                )
                            }
                        }
                    }
            }
        }
        //主圖角標
        primaryImageIv?.setLabelVisual(false)
        //殺到剩XXX
        val almostGoneTag = holder.getViewOrNull<TextView>(R.id.cm_item_corner_tag_almost_gone)
        // The label reset and these hide calls clear all corner tags before the loop. This way
        // only tags present on the current item appear.
        almostGoneTag?.visibility = View.GONE
        //三角角标文字
        val primaryImageTv = holder.getViewOrNull<TextView>(R.id.cm_item_corner_tag_text)
        primaryImageTv?.visibility = View.GONE
        //低价标签
        val lowTagTextView2 = holder.getViewOrNull<TextView>(R.id.cm_item_corner_tag_off)
        lowTagTextView2?.visibility = View.GONE

        // Tags are handled in list order, so a later tag of the same type overwrites the text of
        // an earlier one. Null or blank tag texts are skipped.
        item.corner_tags?.forEach {
            val cornerText = it.text
            //空值
            if (cornerText.isNullOrBlank()) return@forEach
            //如果顶部已经显示atmosphere了，则不再显示底部标签
            if (topAtmosphereText?.visibility != View.VISIBLE && bottomAtmosphereImage?.visibility != View.VISIBLE) {
                // Tag types not listed here do nothing in this branch.
                when (it.type) {
                    "HOT", "NEW" -> {
                        //标签底部
                        primaryImageIv?.run {
                            setLabelVisual(true)
                            labelText = cornerText

                        }
                    }
                    "TEXT" -> {
                        primaryImageTv?.apply {
                            text = cornerText
                            visibility = View.VISIBLE
                        }
                    }
                    //折扣标签
                    "XXOFF" -> {
                        lowTagTextView2?.apply {
                            // A line break is placed after each percent sign, so "30%OFF" becomes
                            // "30%" and "OFF" on two lines.
                            text = cornerText.replace("%", "%\n")
                            visibility = View.VISIBLE
                        }
                    }
                }
            }
            //如果底部显示有活动了，則不顯示角標上資訊
            if (bottomAtmosphereText?.visibility == View.VISIBLE) return@forEach
            //几乎售罄
            if (it.type == "ALMOSTGONE" && !cornerText.isNullOrBlank()) {
                // An ALMOSTGONE tag is shown only when the bottom banner is hidden, whatever the
                // top banner's state.
                almostGoneTag?.apply {
                    text = cornerText
                    visibility = View.VISIBLE
                }
            }
        }
    }

    /**通用日志*/
    fun createCommonItemLogPoint(
        pos: Int,
        req_uuid: String?,
        item: CMItem,
        page_source: String,
        metadatas: HashMap<String, String>? = null
    ): JSONObject {
        val logBody = JSONObject()
        // cate_id is the last entry of cate_id_details, so [1, 5, 12] logs 12. A null list logs
        // "", and an empty list leaves the key out.
        if (item.cate_id_details != null) {
            item.cate_id_details?.takeUnless { it.isEmpty() }?.let {
                logBody.put("cate_id", it[it.size - 1])
            }
        } else {
            logBody.put("cate_id", "")
        }
        logBody.put("item_position", pos)
        logBody.put("product_id", item.spu_id)
        logBody.put("sku_id", item.sku_id)
        // Prices pass through DataTransUtils.toNormalPrice. When a price is missing, the value is
        // null, and org.json's put drops the key instead of storing null.
        logBody.put(
            "product_price", item.display_info?.display_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        )
        logBody.put(
            "original_price",
            item.display_info?.display_original_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        )
        // A missing discount percent is logged as 100.
        logBody.put("product_discount", item.display_info?.display_discount_percent ?: 100)
        logBody.put("time", TimeUtils.getNowNano())
        logBody.put("req_uuid", req_uuid)
        logBody.put("page_source", page_source)

        // metadata starts as a copy of the caller's map. The fixed keys written afterwards replace
        // any caller entries with the same names.
        val metadata: JSONObject =
            if (metadatas.isNullOrEmpty()) JSONObject() else JSONObject(metadatas)
        metadata.put("item_id", item.spu_id)
        metadata.put("promotion_type", item.promotion_type)
        metadata.put("promotion_id", item.promo_id)
        // Here is_promotional is logged as the string "1" or "0", based only on whether
        // promotion_price is non-null.
        metadata.put(
            "is_promotional", if (item.promotion_price != null) {
                "1"
            } else {
                "0"
            }
        )
        // is_comparable stays "0" when there are no compare-price entries. Otherwise it is
        // rewritten on every entry with the running value: "1" until a Similarity entry appears,
        // then "2" for good. For example, [exact, Similarity, exact] ends as "2".
        metadata.put("is_comparable", "0")
        val comparePrices = JSONArray()
        // "2" once any entry is a similarity comparison, otherwise "1"
        var comparableType = "1"
        item.compare_price_entities?.takeUnless { it.isEmpty() }?.forEach { price ->
            if (price.compare_type == "Similarity") {
                comparableType = "2"
            }
            metadata.put("is_comparable", comparableType)
            val tempJsonObject = JSONObject()
            tempJsonObject.put("name", price.name)
            // Each compare-price entry adds a name/price pair to the array, and the array is
            // stored in metadata as a JSON string.
            tempJsonObject.put("price", DataTransUtils.toNormalPrice(price.price?.v))
            comparePrices.put(tempJsonObject)
        }
        metadata.put("compare_prices", comparePrices.toString())
        // A null similar_items list counts as 0. The count is stored as a string.
        metadata.put("similar_items_count", ((item.similar_items?.size ?: 0) + 0).toString())
        logBody.put("metadatas", metadata)
        return logBody
    }

    /**加入购物车日志*/
    fun log_add_to_cart_click(item: CMItem, pageSource: String) {
        // Builds an add_to_cart_click event for a single unit and logs it at once. Unlike the list
        // log point, is_promotional is an Int here.
        val le = LogEventUtils.getInstance()
        val itemJson = JSONObject()
        itemJson.put("event", "add_to_cart_click")
        itemJson.put("item_id", item.spu_id)
        itemJson.put("fb_page_type", "product")
        itemJson.put("page_type", "product_detail")
        itemJson.put("product_name", item.title)
        itemJson.put("product_id", item.spu_id)
        val isPromotional = if (item.promotion_price != null) 1 else 0
        itemJson.put("is_promotional", isPromotional)
        val productPrice = item.display_info?.display_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        itemJson.put("product_price", productPrice)
        val originPrice = item.display_info?.display_original_price?.v?.let { DataTransUtils.toNormalPrice(it) }
        itemJson.put("original_price", originPrice)
        // product_content holds one entry with quantity 1, repeating the same converted prices and
        // promotional flag as the top-level fields.
        val jsonArray = JSONArray()
        val tmp = JSONObject()
        tmp.put("id", item.spu_id)
        tmp.put("quantity", 1)
        tmp.put("item_price", productPrice)
        tmp.put("original_price", originPrice)
        tmp.put("is_promotional", isPromotional)
        jsonArray.put(tmp)
        itemJson.put("product_content", jsonArray)
        // Only a non-empty category list adds cate_id, using its last entry. A null or empty list
        // leaves the key out, with no "" fallback.
        item.cate_id_details?.takeUnless { it.isEmpty() }?.let { list ->
            itemJson.put("cate_id", list[list.size - 1])
        }
        itemJson.put("page_source", pageSource)
        // The completed object is handed to LogEventUtils for sending.
        le.log(itemJson)
    }
}
