/*
 * Adapts the platform rating listener to a one-argument Kotlin lambda.
 */
package lib.base.common.base.widget

import android.content.Context
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatRatingBar

/** A rating bar whose listener gets only the new rating. */
class RatingBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = android.R.attr.ratingBarStyle) :
    AppCompatRatingBar(context, attrs, defStyleAttr) {

    fun setOnRatingChangeListener(listener: (Float) -> Unit) {
        // The bar and the from-user flag are dropped, and each call replaces the listener set
        // before.
        setOnRatingBarChangeListener { _, rating, _ -> listener(rating) }
    }
}
