/*
 * Adds one image view for the element's first image at the element's ratio; with no images nothing
 * is added.
 */
package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import lib.base.business.base.BusinessActivity
import lib.common.datasource.entity.news.home.PgElement

/** SINGLE_IMAGE: one picture across the page. */
class SingleImageView(activity: BusinessActivity) : BasePgView(activity) {
    override fun create(container: ViewGroup, element: PgElement) {
        element.images?.firstOrNull()?.let { container.addView(imageView(it, element.ratio)) }
    }
}
