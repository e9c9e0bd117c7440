package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import lib.base.business.base.BusinessActivity
import lib.base.common.utils.color
import lib.common.datasource.entity.news.home.PgElement

/** SEARCH_BAR_AD: the ad under the home search bar, on the ad's colour, which the header takes on. */
class PgSearchBarAdView(activity: BusinessActivity) : BasePgView(activity) {
    override fun create(container: ViewGroup, element: PgElement) {
        element.search_bar_ad?.background_color?.let { container.setBackgroundColor(it.color()) }
        element.images?.firstOrNull()?.let { container.addView(imageView(it, element.search_bar_ad?.ratio)) }
    }
}
