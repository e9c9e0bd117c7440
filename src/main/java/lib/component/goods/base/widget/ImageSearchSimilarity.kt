/*
 * Fetches recommended items for a product and, when any come back, inserts a similar-items block
 * into a scrolling layout directly after a given view. show sends the request, applies the shared
 * scheduler transform and registers the subscription with the hosting activity. onNext hands a
 * non-empty item list to displayView, which adds a spacer, a clickable title and a horizontal list
 * at consecutive child indices. The title and the list's view-more entry share one click listener.
 * That listener logs an event and then routes to the find-similar screen, passing the product's
 * data as JSON.
 */
package lib.component.goods.base.widget

import android.view.View
import android.widget.Space
import android.widget.TextView

import androidx.core.content.ContextCompat
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView

import com.donkingliang.consecutivescroller.ConsecutiveScrollerLayout

import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.base.widget.MyConsecutiveScrollerLayout
import lib.base.business.utils.LogEventUtils
import lib.base.business.utils.item.ListingApiHelper
import lib.base.common.base.CommonSubscriber
import lib.base.common.base.SimpleActivity
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.RxUtil
import lib.base.common.utils.compatStyle
import lib.base.common.utils.dp
import lib.base.common.utils.obj2Json
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterUtils
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.FindSimilarSpuData
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.item.Spu
import lib.common.datasource.entity.news.item.YmlScenario
import lib.component.goods.R

import org.json.JSONObject

/**
 * 以图搜索 - 类似款展示
 */
class ImageSearchSimilarity {
    /**
     * Held per instance, and every show call issues a fresh request through it.
     */
    private val listingApiHelper = ListingApiHelper()

    /**
     * Runs only from onNext with a non-empty list. Each call inserts three more children, so
     * calling show again on the same parent adds a second block.
     */
    private fun displayView(
        parent: MyConsecutiveScrollerLayout,
        prevView: View,
        spu: Spu,
        cmItems: List<RecommendItem>
    ) {
        // If prevView is not a child of parent, indexOfChild gives -1, so the block is inserted at
        // index 0.
        val anchorViewIndex = parent.indexOfChild(prevView) + 1

        val context = parent.context
        val marginSizePx = 8f.dp()
        val paddingSizePx = 16f.dp()
        // -1 and -2 are MATCH_PARENT and WRAP_CONTENT. The 8dp side margins apply to the title and
        // list, but not to the spacer.
        val layoutParams = ConsecutiveScrollerLayout.LayoutParams(-1, -2).apply {
            marginStart = marginSizePx
            marginEnd = marginSizePx
        }

        // Full-width gap 8dp high that separates the block from the view above it.
        val topSpaceView = Space(context).apply {
            this.layoutParams = ConsecutiveScrollerLayout.LayoutParams(-1, marginSizePx)
        }
        parent.addView(topSpaceView, anchorViewIndex)

        val titleView = TextView(context).apply {
            compatStyle(this, R.style.CommonTextBarStyle)
            setBackgroundResource(R.color.cm_p4_ff)

            text = context.getString(R.string.dp_similariry_title)
            isSingleLine = true

            // Top padding is 16dp and bottom padding is 8dp, which keeps the title close to the
            // list below it.
            setPadding(paddingSizePx, paddingSizePx, paddingSizePx, marginSizePx)

            setCompoundDrawablesRelativeWithIntrinsicBounds(
                null,
                null,
                ContextCompat.getDrawable(context, R.mipmap.ic_arrow_right36),
                null
            )
        }
        // Shared by the title and the adapter's view-more entry, so both log the click before
        // navigating.
        val viewMoreClick = View.OnClickListener {
            log_image_search_similarity_click(spu.spu_id)
            val postcard = RouterUtils.getInstance().build("/goods/find_similar")
            val intentFindSimilarSpuData = FindSimilarSpuData(
                spu.spu_id,
                spu.primary_image,
                spu.title,
                spu.display_info?.display_price,
                spu.display_info?.display_original_price,
                DisplayScenarioType.DST_FindSimilarItem_DPImageSimilar,
            )
            // The product fields travel as one JSON string extra under this key.
            postcard.withString("intent_goods_similar_spu_data_json", obj2Json(intentFindSimilarSpuData))
                .navigation()
        }
        // Delegates to the shared listener, so the title runs the same logic as view-more.
        titleView.setSingleClickListener { viewMoreClick.onClick(it) }

        // The spacer already sits at anchorViewIndex, which puts the title at +1 and the list at
        // +2 and keeps the order spacer, title, list.
        parent.addView(titleView, anchorViewIndex + 1, layoutParams)

        val rvSimilarity = RecyclerView(context).apply {
            setBackgroundResource(R.color.cm_p4_ff)
            setPadding(marginSizePx, 0, marginSizePx, marginSizePx)
            layoutManager = LinearLayoutManager(context, RecyclerView.HORIZONTAL, false)
        }
        parent.addView(rvSimilarity, anchorViewIndex + 2, layoutParams)

        // Screen width minus 32dp, divided by 2.5, so about two and a half cards are visible. For
        // example, a 1080px screen at density 3 gives (1080 - 96) / 2.5 = 393.6, truncated to
        // 393px.
        val width =
            (((ScreenUtils.getScreenWidth(context) - 16f.dp() - 16f.dp())) / 2.5f).toInt()
        val similarAdapter = RecommendItemAdapter(type = 4).apply {
            setItemWidth(width)
            setPageSource("find_similar_items", spu.spu_id)
        }
        with(rvSimilarity) {
            adapter = similarAdapter
        }
        // View-more is enabled before the items are set, so it is in place when the list first
        // binds.
        similarAdapter.setViewMore(true, viewMoreClick)
        similarAdapter.setList(cmItems)
    }

    /**
     * A null spuId leaves item_id out, because org.json's put with a null value removes the key.
     */
    private fun log_image_search_similarity_click(spuId: String?) {
        LogEventUtils.getInstance().log(JSONObject().apply {
            put("event", "image_search_similarity_click")
            put("item_id", spuId)
        })
    }

    /**
     * Does nothing unless the parent's context is a SimpleActivity. A null spu_id is sent as an
     * empty string, and a null request skips subscribing.
     */
    fun show(parent: MyConsecutiveScrollerLayout, targetView: View, spu: Spu) {
        (parent.context as? SimpleActivity)?.let {
            listingApiHelper.getItemYouMayLike(
                DisplayScenarioType.DST_FindSimilarItem_DPImageSimilarModule,
                spu.spu_id ?: "",
                "",
                YmlScenario.IMAGE_SIMILAR,
            )?.compose(RxUtil.rxSchedulerHelper())?.subscribeWith(object :
                CommonSubscriber<RecommendItemResult>(parent.context) {
                override fun onNext(youMayLike: RecommendItemResult) {
                    // A null or empty blocks list adds no views, so the layout stays unchanged.
                    youMayLike.blocks?.takeIf { it.isNotEmpty() }?.let { blocks ->
                        displayView(parent, targetView, spu, blocks)
                    }
                }

                // Failures are only printed, and nothing is inserted into the layout.
                override fun onError(e: Throwable) {
                    e.printStackTrace()
                }
            })?.run { it.addSubscribe(this) }
        }
    }
}
