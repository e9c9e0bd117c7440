/*
 * Binds customer reviews into a RecyclerView, either as full-width rows or as fixed-width preview
 * cards, chosen by isPreview. When attached, it works out the card width and thumbnail size from
 * the screen width. It also subscribes, through the hosting activity, to report events for this
 * itemId, then marks the matching review as reported and refreshes that row. Binding fills in the
 * text, attributes, region icon, avatar, rating and a grid of thumbnails. A thumbnail found in
 * imgWithReviews opens the review detail route with the shared list. The more button opens a
 * report popup anchored to it.
 */
package lib.component.goods.page.goodsdetail.adapter

import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import lib.base.common.imageloader.ImageLoader
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.listener.OnItemChildClickListener
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.google.android.flexbox.FlexboxLayout
import com.lxj.xpopup.enums.PopupPosition
import com.lxj.xpopup.XPopup
import lib.base.business.bus.ReportCommentEvent
import lib.base.business.utils.language.RegionManageUtil
import lib.base.common.base.SimpleActivity
import lib.base.common.bus.RxBus
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.RxUtil
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.dp
import lib.base.common.utils.setSingleClickListener
import lib.base.common.utils.throttle
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.Review
import lib.component.goods.R
import lib.component.goods.entity.ImgWithReview
import lib.component.goods.page.goodsdetail.dialog.ReviewReportContent
import per.wsj.library.AndRatingBar

class CustomerReviewsAdapter(
    private val mImageLoader: ImageLoader,
    private val itemId: String,
    private val imgWithReviews: ArrayList<ImgWithReview>,
    val isPreview: Boolean = false
) : BaseQuickAdapter<Review, BaseViewHolder>(
    if (isPreview) R.layout.goods_item_customer_pre_reviews else R.layout.goods_item_customer_reviews
) {
    /**
     * Stays 0 until onAttachedToRecyclerView sets it. Binding then uses it as both the width and
     * the height of each thumbnail.
     */
    private var defaultImageSize = 0
    /**
     * Stays -1 until attach. Only preview cards read it.
     */
    private var preItemLayoutWidth = -1
    /**
     * Margin on every side of each thumbnail, so four thumbnails in a row use eight margins.
     */
    private var defaultImageMargin = 4f.dp()

    init {
        // All three ids are routed to the listener below. Only the more button does anything
        // there; taps on the two reported overlays are received and ignored.
        addChildClickViewIds(
            R.id.top_bg_customer_reviews_reported,
            R.id.bg_customer_reviews_reported,
            R.id.more_goods_customer_reviews
        )

        setOnItemChildClickListener(OnItemChildClickListener { adapter, view, p ->
            if (view.id == R.id.more_goods_customer_reviews) {
                // The popup opens only for an unreported review with a non-blank sign. That sign
                // and itemId are handed to ReviewReportContent.
                val review = adapter.getItem(p) as? Review ?: return@OnItemChildClickListener
                if (review.reported == true) return@OnItemChildClickListener
                val sign = review.sign?.takeIf { it.isNotBlank() } ?: return@OnItemChildClickListener
                // Anchored above the tapped view, with no shadow, and dismissed on an outside
                // touch. It is destroyed on dismiss, so each tap builds a new popup.
                XPopup.Builder(context)
                    .hasShadowBg(false)
                    .popupPosition(PopupPosition.Top)
                    .dismissOnTouchOutside(true)
                    .atView(view)
                    .isDestroyOnDismiss(true)
                    .asCustom(ReviewReportContent(context, itemId, sign))
                    .show()
            }
        }.throttle())
    }

    override fun onAttachedToRecyclerView(recyclerView: RecyclerView) {
        super.onAttachedToRecyclerView(recyclerView)
        val screenWidth = ScreenUtils.getScreenWidth(context)
        val activity = context as? SimpleActivity
        var margin2 = 16f.dp()
        // Worked example for a 1080 px screen at 3 px per dp: the preview width is
        // 1080-48-48-24-48 = 912, and the full width is 1080-72-72 = 936.
        preItemLayoutWidth =
            if (isPreview) screenWidth - margin2 - 8f.dp() * 2 - 4f.dp() * 2 - margin2 else screenWidth - 24f.dp() - 24f.dp()
        // Fits four thumbnails per row with integer division. Preview: (912-48-96)/4 = 192. Full:
        // (936-96)/4 = 210.
        defaultImageSize = if (isPreview) {
            (preItemLayoutWidth - margin2 - defaultImageMargin * 2 * 4) / 4
        } else {
            (preItemLayoutWidth - defaultImageMargin * 2 * 4) / 4
        }

        // The subscription is tied to a SimpleActivity. In any other context there is none, and
        // report events never update this list. Each attach adds another subscription.
        activity?.addSubscribe(RxBus.default.toFlowable(ReportCommentEvent::class.java)
            .filter { it.spuId == itemId }
            .compose(RxUtil.rxSchedulerHelper())
            .subscribe {
                // Stops at the first review whose sign matches. The header count is added because
                // adapter positions include headers. No payload is given, so the row is fully
                // rebound.
                for ((index, review) in data.withIndex()) {
                    if (review.sign == it.reviewSign) {
                        review.reported = true
                        notifyItemRangeChanged(index + headerLayoutCount, 1)
                        break
                    }
                }
            })
    }

    /**
     * Payload overload: it only toggles the two reported overlays and leaves every other view as
     * it was.
     */
    override fun convert(helper: BaseViewHolder, item: Review, payloads: List<Any>) {
        if (item.reported == true) {
            helper.getViewOrNull<View>(R.id.top_bg_customer_reviews_reported)?.visibility = View.VISIBLE
            helper.getViewOrNull<View>(R.id.bg_customer_reviews_reported)?.visibility = View.VISIBLE
        } else {
            helper.getViewOrNull<View>(R.id.top_bg_customer_reviews_reported)?.visibility = View.GONE
            helper.getViewOrNull<View>(R.id.bg_customer_reviews_reported)?.visibility = View.GONE
        }
    }

    override fun convert(helper: BaseViewHolder, item: Review) {

        if (isPreview) {
           // Only preview layouts are resized here. The nullable lookup skips layouts that lack
           // this view.
           helper.getViewOrNull<View>(R.id.layout_reviews_item)?.apply {
                // An item with id -666 becomes a 32px-wide invisible slot. Other items get
                // preItemLayoutWidth.
                if (item.id == -666) {
                    layoutParams.width = 32
                    visibility = View.INVISIBLE
                } else {
                    layoutParams.width = preItemLayoutWidth
                    visibility = View.VISIBLE
                }
            }
        }

        helper.setText(R.id.tv_goods_customer_reviews_name, item.userName)
            .setText(R.id.tv_goods_customer_reviews_content, item.content)
            .setText(R.id.tv_goods_customer_reviews_time, item.timestampFormat)
        // The same overlay toggle as the payload overload, so a full bind also clears overlays
        // left on a recycled row.
        if (item.reported == true) {
            helper.getViewOrNull<View>(R.id.top_bg_customer_reviews_reported)?.visibility = View.VISIBLE
            helper.getViewOrNull<View>(R.id.bg_customer_reviews_reported)?.visibility = View.VISIBLE
        } else {
            helper.getViewOrNull<View>(R.id.top_bg_customer_reviews_reported)?.visibility = View.GONE
            helper.getViewOrNull<View>(R.id.bg_customer_reviews_reported)?.visibility = View.GONE
        }
        // Reset first because the holder may be recycled. The line is shown again only for a
        // non-empty attribute list.
        helper.setText(R.id.tv_goods_customer_reviews_attributes, "")
            .setGone(R.id.tv_goods_customer_reviews_attributes, true)
        item.attributes?.let {

            if (it.isNotEmpty()) {
                var attributeTxt = ""
                for (str in it) {
                    // Example: Color/Red and Size/M build "Color：Red,Size：M,", and the substring
                    // drops the last comma. A non-empty list always adds at least one comma, so
                    // the cut is in range.
                    attributeTxt += "${str.name}："
                    attributeTxt += "${str.value},"
                }
                val key = R.id.tv_goods_customer_reviews_attributes
                helper.setText(key, attributeTxt.substring(0, attributeTxt.length - 1))
                    .setVisible(key, true)
            }
        }


        val view = helper.getView<ImageView>(R.id.img_goods_customer_reviews_region)


        // A null region is looked up as "". An entry with a blank icon URL counts as missing and
        // hides the icon.
        val regionInfo = RegionManageUtil.getRegionInfoMap()[item.region ?: ""]?.let {
            if (it.display_icon_url.isBlank()) null else it
        }

        regionInfo?.let {
            view.visibility = View.VISIBLE
            mImageLoader.loadImage(
                context,
                GlideImageConfig.builder()
                    .mini()
                    .url(it.display_icon_url)
                    .imageView(view)
                    .build()
            )
        } ?: kotlin.run {
            view.visibility = View.GONE
        }

        // The avatar is cropped to a circle, and the default avatar serves as both the placeholder
        // and the error image.
        mImageLoader.loadImage(
            context,
            GlideImageConfig.builder()
                .mini()
                .url(item.userAvatar)
                .errorPic(R.mipmap.ic_review_defalut_avatar)
                .placeholder(R.mipmap.ic_review_defalut_avatar)
                .transformation(CircleCrop())
                .imageView(helper.getView<ImageView>(R.id.img_goods_customer_reviews_avatar))
                .build()
        )
        // A null score shows as zero stars.
        helper.getView<AndRatingBar>(R.id.rate_goods_customer_reviews).rating = item.score?.toFloat() ?: 0f

        val imgs = helper.getView<FlexboxLayout>(R.id.layout_customer_reviews_imgs)
        // Cleared on each bind so that thumbnails from a previously bound review do not remain.
        imgs.removeAllViews()
        item.images?.let {
            if (it.isNotEmpty()) {
                for ((i, str) in it.withIndex()) {
                    // Preview cards show at most the first four images (indexes 0 to 3).
                    if (isPreview && i > 3)
                        break
                    val imageView = ImageView(context).apply {
                        // The id is the base id minus position squared plus index squared. For
                        // example, position 2 with index 1 gives base-4+1 = base-3.
                        setId(
                            R.id.goods_customer_reviews_img -
                                    helper.adapterPosition * helper.adapterPosition +
                                    i * i
                        )
                        scaleType = ImageView.ScaleType.CENTER_CROP
                        // Square thumbnails of defaultImageSize, with defaultImageMargin on all
                        // four sides.
                        layoutParams = FlexboxLayout.LayoutParams(defaultImageSize, defaultImageSize).also {
                            it.setMargins(defaultImageMargin, defaultImageMargin, defaultImageMargin, defaultImageMargin)
                        }
                    }
                    imgs.addView(imageView)
                    mImageLoader.loadImage(
                        context, GlideImageConfig.builder()
                            .medium()
                            .url(str)
                            .imageView(imageView)
                            .build()
                    )
                    // A click target is set only when an entry has the same URL and is equal to
                    // this review. The route gets the whole list and that entry's index, or 0 if
                    // the index is null, so the detail pager opens on this image.
                    imgWithReviews.forEach {img ->
                        img.takeIf { it.imgUrl == str && it.review == item }?.let {
                            imageView.setSingleClickListener {
                                RouterUtils.instance.build("/goods/review/detail")
                                    .withParcelableArrayList(
                                        "intent_goods_img_with_review",
                                        imgWithReviews
                                    )
                                    .withInt("intent_goods_img_with_review_pos", img.index ?: 0)
                                    .navigation()
                            }
                        }
                    }

                }
            }
        }
    }
}
