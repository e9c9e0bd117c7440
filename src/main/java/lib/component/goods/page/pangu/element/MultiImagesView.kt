/*
 * Lays out the MULTI_IMAGES element as one row of pictures, each as wide as the screen divided by
 * the picture count; with no pictures, nothing is added.
 */
package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import android.widget.LinearLayout
import lib.base.business.base.BusinessActivity
import lib.base.common.utils.ScreenUtils
import lib.common.datasource.entity.news.home.PgElement

/** MULTI_IMAGES: the pictures side by side, sharing the width. */
class MultiImagesView(activity: BusinessActivity) : BasePgView(activity) {
    override fun create(container: ViewGroup, element: PgElement) {
        val images = element.images.orEmpty().takeIf { it.isNotEmpty() } ?: return
        val row = LinearLayout(activity)
        // This is integer division: 1080 px over 3 pictures gives 360 px each, and over 7 pictures
        // gives 154 px each, leaving 2 px.
        val width = ScreenUtils.getScreenWidth(activity) / images.size
        images.forEach { row.addView(imageView(it, element.ratio, width)) }
        container.addView(row)
    }
}
