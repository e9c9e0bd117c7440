/*
 * Builds the IMAGE_PRODUCTS element: a vertical block holding an optional title, the element's
 * first picture and a horizontal item row. The block is added to the container at once, with the
 * row still empty. When the element has a banner id, the listing's items are fetched and fill the
 * row. The request is held in disposables, so destroy cancels it. Without a banner id, the row
 * stays empty.
 */
package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import lib.base.business.base.adapter.RecommendItemAdapter
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.item.ListingItems
import lib.common.datasource.entity.news.item.RecommendItem
import lib.component.goods.page.pangu.PanguFragment

/** IMAGE_PRODUCTS: a picture over a row of the first items of the element's listing. */
class ImageProductView(private val fragment: PanguFragment) : BasePgView(fragment.mActivity) {
    override fun create(container: ViewGroup, element: PgElement) {
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        // A null or blank title adds no title row.
        if (!element.title.isNullOrBlank()) layout.addView(titleView(element))
        element.images?.firstOrNull()?.let { layout.addView(imageView(it, element.ratio)) }
        val adapter = RecommendItemAdapter(null, null, fragment.toString(), RecommendItemAdapter.TYPE_SLIDE, false)
        // Each item card in the sliding row is 120 dp wide.
        adapter.setItemWidth(120f.dp())
        layout.addView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        })
        container.addView(layout)
        val bannerId = element.banner_id ?: return
        goodsService().getListingItems(bannerId, 6)
            .compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<ListingItems>(null) {
                override fun onNext(result: ListingItems) {
                    // A null item list leaves the row empty.
                    adapter.setList(result.items.orEmpty().map { RecommendItem("ITEM", it) })
                }
            }).addTo(disposables)
    }
}
