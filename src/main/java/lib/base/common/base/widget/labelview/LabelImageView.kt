/*
 * Draws the image, then, when the label is switched on and has text, a bar of alpha 0xCC across
 * the bottom with the label centred in white.
 */
package lib.base.common.base.widget.labelview

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import androidx.appcompat.widget.AppCompatImageView

/** An image view that can show a short label across its bottom edge. */
class LabelImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    var labelText: String? = null
        set(value) {
            field = value
            invalidate()
        }

    private var labelVisual = false

    private val background = Paint().apply { color = 0xCCE53935.toInt() }

    private val text = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.WHITE
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    fun setLabelVisual(visual: Boolean) {
        labelVisual = visual
        invalidate()
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Copied to a local so the null check covers the mutable property.
        val label = labelText
        if (!labelVisual || label.isNullOrEmpty()) return
        // Example: a text size of 20 px gives a 32 px bar; the baseline sits (32 - 20) / 2 = 6 px
        // above the bottom, raised by half the descent.
        val barHeight = text.textSize * 1.6f
        canvas.drawRect(0f, height - barHeight, width.toFloat(), height.toFloat(), background)
        canvas.drawText(label, width / 2f, height - (barHeight - text.textSize) / 2 - text.descent() / 2, text)
    }
}
