/*
 * Builds the BANNER element as a carousel inflated from a layout and sized from the screen width
 * and the element's ratio. The carousel is kept so that the page's pause, resume and destroy calls
 * can stop, start and destroy it. Each slide fills the carousel, and its picture loads when the
 * slide is bound. With no pictures, nothing is added and banner stays null, so the lifecycle calls
 * do nothing.
 */
package lib.component.goods.page.pangu.element

import android.view.LayoutInflater
import android.view.ViewGroup
import android.widget.ImageView
import com.chad.library.adapter.base.viewholder.BaseViewHolder
import com.youth.banner.Banner
import com.youth.banner.adapter.BannerAdapter
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.goBySchema
import lib.base.common.utils.ScreenUtils
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.home.PgImage
import lib.component.goods.R

/** BANNER: the pictures one after another in a looping carousel; a tap opens the shown one's link. */
class PgBannerView(activity: BusinessActivity) : BasePgView(activity) {

    /**
     * Null until create has added a carousel.
     */
    private var banner: Banner<PgImage, *>? = null

    override fun create(container: ViewGroup, element: PgElement) {
        val images = element.images.orEmpty().takeIf { it.isNotEmpty() } ?: return
        @Suppress("UNCHECKED_CAST")
        val view = LayoutInflater.from(activity).inflate(R.layout.goods_view_pg_banner, container, false) as Banner<PgImage, ImagesAdapter>
        // Height is the width over the ratio: 1080 px at ratio 3.0 gives 360 px. A missing or
        // non-positive ratio uses 2.0, which gives 540 px.
        view.layoutParams.height = (ScreenUtils.getScreenWidth(activity) / (element.ratio?.takeIf { it > 0 } ?: 2.0)).toInt()
        val adapter = ImagesAdapter(images)
        adapter.setOnBannerListener { image, _ -> image.scheme.goBySchema() }
        // The carousel is also tied to the activity's lifecycle.
        view.setAdapter(adapter).addBannerLifecycleObserver(activity)
        container.addView(view)
        banner = view
    }

    override fun pause() {
        banner?.stop()
    }

    override fun resume() {
        banner?.start()
    }

    override fun destroy() {
        super.destroy()
        banner?.destroy()
    }

    private inner class ImagesAdapter(images: List<PgImage>) : BannerAdapter<PgImage, BaseViewHolder>(images) {
        override fun onCreateHolder(parent: ViewGroup, viewType: Int) =
            BaseViewHolder(LayoutInflater.from(parent.context).inflate(R.layout.goods_view_pg_banner_item, parent, false).apply {
                layoutParams = ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT)
            })

        override fun onBindView(holder: BaseViewHolder, data: PgImage, position: Int, size: Int) {
            loadImage(holder.getView<ImageView>(R.id.img_pg_banner), data.image)
        }
    }
}
