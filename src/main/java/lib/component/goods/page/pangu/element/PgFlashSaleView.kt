/*
 * Builds the flash sale block from a header inflated from a layout and a sideways list of items
 * loaded from the goods service for the element's activity_id. The header's countdown view and its
 * end time are kept in fields, so pause, resume and destroy can stop and restart it after the data
 * arrives. Without an activity_id nothing is built.
 */
package lib.component.goods.page.pangu.element

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import cn.iwgang.countdownview.CountdownView
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.business.utils.goBySchema
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.item.DisplayScenarioType
import lib.common.datasource.entity.news.item.RecommendItem
import lib.common.datasource.entity.news.promotion.FlashSaleItemsInfo
import lib.component.goods.R
import lib.component.goods.page.pangu.FlashSaleFragment
import lib.component.goods.page.pangu.PanguFragment

/**
 * FLASHSALE: the flash sale's title with the time left (to its start while it is coming), and a
 * row of its first items; the title opens the flash sale page.
 */
class PgFlashSaleView(private val fragment: PanguFragment) : BasePgView(fragment.mActivity) {

    /**
     * Null until create inflates the header, which is why the lifecycle methods reach it only
     * through safe calls.
     */
    private var countdown: CountdownView? = null
    /**
     * Epoch milliseconds. It stays 0 until the items arrive, and a value of 0 makes resume hide
     * the countdown.
     */
    private var countdownEnd = 0L

    override fun create(container: ViewGroup, element: PgElement) {
        val activityId = element.activity_id ?: return
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        val header = LayoutInflater.from(activity).inflate(R.layout.goods_view_flashsale_item_header, layout, false)
        header.findViewById<TextView>(R.id.title_goods_sale).text = element.title ?: activity.getString(R.string.index_flash_sale_title)
        header.findViewById<TextView>(R.id.tips_goods_sale).setText(R.string.flash_sale_shop_now)
        header.setOnClickListener { element.scheme.goBySchema() }
        countdown = header.findViewById(R.id.count_goods_sale)
        layout.addView(header)

        val adapter = RecommendItemAdapter(null, null, fragment.toString(), RecommendItemAdapter.TYPE_SLIDE, false)
        adapter.setItemWidth(120f.dp())
        layout.addView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        })
        container.addView(layout)

        goodsService().getFlashSaleItems(activityId, DisplayScenarioType.DST_FlashSale_Element, null, 6)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<FlashSaleItemsInfo>(null) {
                override fun onNext(result: FlashSaleItemsInfo) {
                    // Replaces the list with each item wrapped as an "ITEM" RecommendItem; a null
                    // items list leaves the row empty.
                    adapter.setList(result.items.orEmpty().map { RecommendItem("ITEM", it) })
                    countdownEnd = FlashSaleFragment.countdownEnd(result)
                    // Starts the countdown at once, because resume may already have run with the
                    // old end time of 0.
                    resume()
                }
            }).addTo(disposables)
    }

    override fun pause() {
        countdown?.stop()
    }

    override fun resume() {
        // Time left in milliseconds: an end 90000 ms ahead gives 90000, which starts the countdown
        // as is. Zero or less hides the view and starts nothing.
        val left = countdownEnd - System.currentTimeMillis()
        countdown?.visibility = if (left > 0) View.VISIBLE else View.GONE
        if (left > 0) countdown?.start(left)
    }

    override fun destroy() {
        super.destroy()
        countdown?.stop()
    }
}
