// Stand-in for the ShadowLayout library (com.lihang, not served): a FrameLayout on a rounded card
// with a shadow, unless the layout gives it its own background.
package com.lihang

import android.content.Context
import android.graphics.Color
import android.graphics.drawable.GradientDrawable
import android.util.AttributeSet
import android.widget.FrameLayout

class ShadowLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : FrameLayout(context, attrs) {
    init {
        if (background == null) {
            val density = resources.displayMetrics.density
            background = GradientDrawable().apply {
                setColor(Color.WHITE)
                cornerRadius = 8 * density
            }
            elevation = 2 * density
            clipToOutline = true
        }
    }
}
