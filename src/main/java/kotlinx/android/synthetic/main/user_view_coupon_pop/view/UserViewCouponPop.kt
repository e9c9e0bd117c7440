/*
 * Reads the coupon popup views from an inflated View by id, using View.findViewById to search that
 * view and its descendants. Because the getters are inline and keep no reference, the search runs
 * on every access.
 */
package kotlinx.android.synthetic.main.user_view_coupon_pop.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView

import lib.base.business.base.widget.RoundTextView
import lib.component.user.R

inline val View.btn_coupon: RoundTextView get() {
        return findViewById<RoundTextView>(R.id.btn_coupon)
}
inline val View.iv_close: ImageView get() {
        return findViewById<ImageView>(R.id.iv_close)
}
/**
 * Here iv_coupon is requested as an ImageView.
 */
inline val View.iv_coupon: ImageView get() {
        return findViewById<ImageView>(R.id.iv_coupon)
}
inline val View.tv_sub_title: TextView get() {
        return findViewById<TextView>(R.id.tv_sub_title)
}
inline val View.tv_title: TextView get() {
        return findViewById<TextView>(R.id.tv_title)
}
