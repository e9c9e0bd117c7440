/*
 * Each getter runs a plain findViewById on its View receiver at every access, with no cache and no
 * AndroidExtensions cast, unlike the Activity and Fragment getters.
 */
package kotlinx.android.synthetic.instameta.goods_pop_free_shipping.view

import android.view.View
import android.widget.TextView
import lib.base.business.base.widget.RoundTextView
import lib.component.goods.R

val View.tv_checkout: RoundTextView get() = findViewById(R.id.tv_checkout)

val View.tv_free_shipping: TextView get() = findViewById(R.id.tv_free_shipping)

val View.tv_title: TextView get() = findViewById(R.id.tv_title)

val View.tv_title_get: TextView get() = findViewById(R.id.tv_title_get)
