package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import android.widget.ImageView
import android.widget.TextView
import io.reactivex.disposables.CompositeDisposable
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.goBySchema
import lib.base.common.imageloader.glide.GlideImageConfig
import lib.base.common.utils.BaseUtils
import lib.base.common.utils.ScreenUtils
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.PgElement
import lib.common.datasource.entity.news.home.PgImage
import lib.component.goods.R
import lib.component.goods.api.GoodsService

/**
 * The view of one element of a pangu page: create() adds it to the element's container; the page
 * pauses, resumes and destroys it with itself.
 */
abstract class BasePgView(val activity: BusinessActivity) {

    protected val disposables = CompositeDisposable()

    abstract fun create(container: ViewGroup, element: PgElement)

    open fun pause() {}

    open fun resume() {}

    open fun destroy() {
        disposables.clear()
    }

    protected fun goodsService(): GoodsService =
        BaseUtils.getAppComponent().repositoryManager().obtainRetrofitService(GoodsService::class.java)

    protected fun loadImage(view: ImageView, url: String?) {
        BaseUtils.getAppComponent().imageLoader()
            .loadImage(activity, GlideImageConfig.builder().url(url.orEmpty()).imageView(view).build())
    }

    /** A picture [width] px wide at the width / height [ratio]; a tap opens its link. */
    protected fun imageView(image: PgImage, ratio: Double?, width: Int = ScreenUtils.getScreenWidth(activity)): ImageView =
        ImageView(activity).apply {
            scaleType = ImageView.ScaleType.CENTER_CROP
            setBackgroundResource(R.color.cm_placeholder)
            layoutParams = ViewGroup.LayoutParams(width, (width / (ratio?.takeIf { it > 0 } ?: 1.0)).toInt())
            loadImage(this, image.image)
            setOnClickListener { image.scheme.goBySchema() }
        }

    /** The element's title; a tap opens the element's link. */
    protected fun titleView(element: PgElement): TextView = TextView(activity).apply {
        text = element.title
        setTextAppearance(R.style.CommonTextStyle14)
        val padding = 8f.dp()
        setPadding(padding, padding, padding, padding)
        setOnClickListener { element.scheme.goBySchema() }
    }
}
