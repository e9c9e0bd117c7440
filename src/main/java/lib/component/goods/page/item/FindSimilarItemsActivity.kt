/*
 * Reads the target item from the intent extra, draws it as the list header, and fetches its
 * similar items page by page, with scrollId carrying the cursor from one reply to the next
 * request. The first call comes from initData and later ones from the adapter's load-more
 * listener. Each reply either replaces or appends to the list and updates the load-more state.
 */
package lib.component.goods.page.item

import android.graphics.Paint
import android.view.View
import android.widget.ImageView
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import lib.base.business.base.BusinessActivity
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.item.ListingApiHelper
import lib.base.business.utils.setCMEndlessLayoutManager
import lib.base.business.utils.str
import lib.base.common.base.CommonSubscriber
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.json2Obj
import lib.base.common.utils.setSingleClickListener
import lib.commom.router.RouterConstants
import lib.common.datasource.entity.news.item.FindSimilarSpuData
import lib.common.datasource.entity.news.item.RecommendItemResult
import lib.common.datasource.entity.news.item.YmlScenario
import lib.component.goods.R
import lib.component.goods.databinding.GoodsViewFindSimilarEmptyBinding
import lib.component.goods.databinding.GoodsViewFindSimilarHeaderBinding

/**
 * Items similar to one (extra intent_goods_similar_spu_data_json, a FindSimilarSpuData): the item
 * on top, then its similar items a page at a time; a note when there are none.
 */
@Route(path = RouterConstants.PATH_GOODS_FIND_SIMILAR_ITEMS)
class FindSimilarItemsActivity : BusinessActivity() {

    private val listingApiHelper = ListingApiHelper()
    private val mAdapter = RecommendItemAdapter()
    /**
     * Null when the extra is missing or unreadable; the screen then closes.
     */
    private var spu: FindSimilarSpuData? = null
    /**
     * Empty for the first request; each reply stores its scroll_id here for the next page.
     */
    private var scrollId = ""

    override fun getLayoutId() = R.layout.goods_dialog_find_similar_items

    override fun initData() {
        spu = intent.getStringExtra("intent_goods_similar_spu_data_json")?.json2Obj(FindSimilarSpuData::class.java)
        mBarTitle?.apply {
            setText(R.string.find_similar_items)
            visibility = View.VISIBLE
        }
        findViewById<ImageView>(R.id.close_find_similar_items).setSingleClickListener { finish() }
        // Closes the screen when there is no item, after the close button is wired.
        val spu = spu ?: return finish()
        GoodsViewFindSimilarHeaderBinding.inflate(layoutInflater).apply {
            titleSimilarSpu.text = spu.title
            spu.display_price?.let { priceSimilarSpu.setPrice(it) }
            // The original price is shown struck through only when its value differs from the
            // display price.
            if (spu.display_original_price?.v != spu.display_price?.v) {
                originalPriceSimilarSpu.text = spu.display_original_price.str()
                originalPriceSimilarSpu.paintFlags = originalPriceSimilarSpu.paintFlags or Paint.STRIKE_THRU_TEXT_FLAG
            }
            mAppComponent.imageLoader().loadImage(mContext, GlideImageConfig.builder().url(spu.primary_image).imageView(imgSimilarSpu).build())
            mAdapter.addHeaderView(root)
        }
        // The page source and spu id are set on the adapter before the first load.
        mAdapter.setPageSource("find_similar_items", spu.spu_id)
        mAdapter.loadMoreModule.setOnLoadMoreListener { loadSimilar() }
        findViewById<RecyclerView>(R.id.rcv_find_similar_items).apply {
            setCMEndlessLayoutManager()
            adapter = mAdapter
        }
        loadSimilar()
    }

    private fun loadSimilar() {
        val spu = spu ?: return
        listingApiHelper.getItemYouMayLike(spu.display_scenario, spu.spu_id.orEmpty(), scrollId, YmlScenario.IMAGE_SIMILAR)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<RecommendItemResult>(this) {
                override fun onNext(t: RecommendItemResult) {
                    val items = t.blocks.orEmpty()
                    // A refresh reply replaces the list; any other reply appends to it.
                    if (t.is_refresh) mAdapter.setList(items) else mAdapter.addData(items)
                    // An empty first page adds the nothing-found footer under the header.
                    if (t.is_refresh && items.isEmpty()) {
                        mAdapter.addFooterView(GoodsViewFindSimilarEmptyBinding.inflate(layoutInflater).apply {
                            hitSimilarItem.setText(R.string.dp_ai_find_nothing)
                        }.root)
                    }
                    // A null scroll_id is stored as empty.
                    scrollId = t.scroll_id.orEmpty()
                    // The current load-more is completed before a possible loadMoreEnd, so a last
                    // page stops further requests.
                    mAdapter.loadMoreModule.loadMoreComplete()
                    if (t.is_load_more_end) mAdapter.loadMoreModule.loadMoreEnd()
                }

                override fun onError(e: Throwable) {
                    super.onError(e)
                    // Marks the pending load-more as failed.
                    mAdapter.loadMoreModule.loadMoreFail()
                }
            }).addTo(mCompositeDisposable)
    }
}
