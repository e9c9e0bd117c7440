/*
 * Exposes four ids as View extension properties that search the receiver's own subtree with
 * findViewById on every read, with no caching, and take the view type from each property.
 */
package kotlinx.android.synthetic.main.goods_pop_free_shipping.view

import android.view.View
import android.widget.TextView
import lib.base.business.base.widget.RoundTextView
import lib.component.goods.R

public val View.tv_checkout: RoundTextView
        get() = findViewById(R.id.tv_checkout)

public val View.tv_free_shipping: TextView
        get() = findViewById(R.id.tv_free_shipping)

public val View.tv_title: TextView
        get() = findViewById(R.id.tv_title)

public val View.tv_title_get: TextView
        get() = findViewById(R.id.tv_title_get)
