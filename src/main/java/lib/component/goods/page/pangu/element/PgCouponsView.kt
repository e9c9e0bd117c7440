/*
 * Builds the coupon block as a vertical layout with an optional title and then one horizontal row
 * holding a card per coupon. Nothing is added to the container when the coupon list is null or
 * empty, so an element without coupons takes no space.
 */
package lib.component.goods.page.pangu.element

import android.view.Gravity
import android.view.ViewGroup
import android.widget.LinearLayout
import android.widget.TextView
import lib.base.business.base.BusinessActivity
import lib.base.business.utils.discount
import lib.base.business.utils.goBySchema
import lib.base.business.utils.str
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.PgElement
import lib.component.goods.R

/** COUPON: the title and a card per coupon (its discount and minimum spend); a tap opens the link. */
class PgCouponsView(activity: BusinessActivity) : BasePgView(activity) {
    override fun create(container: ViewGroup, element: PgElement) {
        val coupons = element.coupons.orEmpty().takeIf { it.isNotEmpty() } ?: return
        val layout = LinearLayout(activity).apply { orientation = LinearLayout.VERTICAL }
        if (!element.title.isNullOrBlank()) layout.addView(titleView(element))
        val row = LinearLayout(activity)
        // Each card is 0 wide with weight 1, so the cards split the row evenly. For example, three
        // coupons each get a third of the row, less a 4dp margin on every side.
        coupons.forEach { coupon ->
            row.addView(TextView(activity).apply {
                // The second line prefers threshold and falls back to required_amount, so a coupon
                // that has both shows only threshold.
                text = "${coupon.discount(false, activity)}\n${activity.getString(R.string.daily_coupon_over)} ${(coupon.threshold ?: coupon.required_amount).str()}"
                gravity = Gravity.CENTER
                setTextColor(activity.getColor(R.color.cm_theme))
                setBackgroundResource(R.color.cm_theme_light)
                setPadding(0, 8f.dp(), 0, 8f.dp())
                // Every card opens the element's scheme, not one of its own, so all coupons in the
                // row lead to the same page.
                setOnClickListener { element.scheme.goBySchema() }
            }, LinearLayout.LayoutParams(0, ViewGroup.LayoutParams.WRAP_CONTENT, 1f).apply { setMargins(4f.dp(), 4f.dp(), 4f.dp(), 4f.dp()) })
        }
        layout.addView(row)
        container.addView(layout)
    }
}
