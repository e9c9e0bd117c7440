/*
 * Shows the element's images in a horizontal RecyclerView, where each row loads its image into the
 * item layout. The adapter holds its own mutable copy of the list.
 */
package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import android.widget.ImageView
import androidx.recyclerview.widget.LinearLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.chad.library.adapter.base.BaseQuickAdapter
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import lib.base.business.utils.goBySchema
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.home.PgImage
import lib.component.goods.R
import lib.component.goods.page.pangu.PanguFragment

/** SLIDABLE_IMAGE: a row of pictures that slides sideways. */
class SlidableImagesView(fragment: PanguFragment) : BasePgView(fragment.mActivity) {
    override fun create(container: ViewGroup, element: PgElement) {
        // A null images list gives an empty row rather than no view.
        val adapter = object : BaseQuickAdapter<PgImage, BaseViewHolder>(R.layout.goods_view_pg_slidable_item, element.images.orEmpty().toMutableList()) {
            override fun convert(holder: BaseViewHolder, item: PgImage) {
                loadImage(holder.getView<ImageView>(R.id.slidable_image), item.image)
            }
        }
        // Each tap opens the scheme of the image at that position, not the element's scheme.
        adapter.setOnItemClickListener { _, _, position -> adapter.getItem(position).scheme.goBySchema() }
        container.addView(RecyclerView(activity).apply {
            layoutManager = LinearLayoutManager(activity, RecyclerView.HORIZONTAL, false)
            this.adapter = adapter
        })
    }
}
