/*
 * Gives the same five user_view_text_pop views as View extensions that call findViewById on the
 * receiver on every read, for code holding an inflated layout rather than an Activity or Fragment.
 */
package kotlinx.android.synthetic.main.user_view_text_pop.view

import android.view.View
import android.widget.ImageView
import android.widget.TextView
import lib.base.business.base.widget.RoundTextView
import lib.component.user.R

val View.btn_coupon: RoundTextView get() = findViewById(R.id.btn_coupon)

val View.iv_close: ImageView get() = findViewById(R.id.iv_close)

val View.iv_coupon: ImageView get() = findViewById(R.id.iv_coupon)

val View.tv_sub_title: TextView get() = findViewById(R.id.tv_sub_title)

val View.tv_title: TextView get() = findViewById(R.id.tv_title)
