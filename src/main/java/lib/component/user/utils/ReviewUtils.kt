package lib.component.user.utils

import android.view.ViewGroup
import android.widget.TextView
import com.google.android.flexbox.FlexboxLayout
import lib.base.common.utils.dp
import lib.component.user.R

/** The quick tags a review offers: each a toggle; the listener hears what is picked and dropped. */
class ReviewUtils {

    interface OnShortCutClickListener {
        fun onSelected(shortcut: String)
        fun onUnSelected(shortcut: String)
    }

    /** Puts one unpicked tag per word in the layout, in place of what it showed; none for no words. */
    fun refreshShortCutView(layout: FlexboxLayout, words: Set<String>?, listener: OnShortCutClickListener) {
        layout.removeAllViews()
        words?.forEach { word ->
            layout.addView(TextView(layout.context).apply {
                text = word
                setPadding(8.dp(), 4.dp(), 8.dp(), 4.dp())
                setBackgroundResource(R.drawable.bg_white_stroke_theme_corner4)
                setOnClickListener {
                    isSelected = !isSelected
                    setBackgroundResource(if (isSelected) R.drawable.bg_theme_corner2 else R.drawable.bg_white_stroke_theme_corner4)
                    if (isSelected) listener.onSelected(word) else listener.onUnSelected(word)
                }
            }, FlexboxLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT).apply {
                setMargins(0, 0, 8.dp(), 8.dp())
            })
        }
    }
}

/** The words for a star rating (1 to 5; none below 1). */
private val ratingWords = listOf("Terrible", "Poor", "Average", "Good", "Excellent")

/** Shows what the rating means, e.g. "Good" for 4 stars; half stars count as the star below. */
fun TextView.setRatingDesc(rating: Float) {
    text = ratingWords.getOrNull(rating.toInt() - 1) ?: ""
}
