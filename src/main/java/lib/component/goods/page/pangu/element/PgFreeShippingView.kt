/*
 * Shows the shop's free-shipping rule in one padded text view. The view is added empty at once and
 * filled when the rule arrives from the goods service. The request's subscription is added to the
 * base view's disposables.
 */
package lib.component.goods.page.pangu.element

import android.view.ViewGroup
import android.widget.TextView
import lib.base.business.utils.str
import lib.base.common.base.CommonSubscriber
import lib.base.common.utils.RxUtil
import lib.base.common.utils.addTo
import lib.base.common.utils.dp
import lib.common.datasource.entity.news.home.FreeShippingRule
import lib.common.datasource.entity.news.home.PgElement
import lib.component.goods.R
import lib.component.goods.page.pangu.PanguFragment

/** FREE_SHIPPING: the shop's free-shipping rule (its text, else the amount from which it applies). */
class PgFreeShippingView(fragment: PanguFragment) : BasePgView(fragment.mActivity) {
    override fun create(container: ViewGroup, element: PgElement) {
        val text = TextView(activity).apply {
            setTextAppearance(R.style.CommonTextStyle14)
            setPadding(8f.dp(), 8f.dp(), 8f.dp(), 8f.dp())
        }
        container.addView(text)
        goodsService().getFreeShippingRule().compose(RxUtil.rxSchedulerHelper())
            .subscribeWith(object : CommonSubscriber<FreeShippingRule>(null) {
                override fun onNext(result: FreeShippingRule) {
                    // desc is used when present; otherwise the text is the same "over" label used
                    // on the coupon cards, followed by require_amount.
                    text.text = result.desc ?: "${activity.getString(R.string.daily_coupon_over)} ${result.require_amount.str()}"
                }
            }).addTo(disposables)
    }
}
