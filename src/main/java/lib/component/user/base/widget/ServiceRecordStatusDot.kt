/*
 * Draws a filled circle in the cm_price colour. It always measures itself as a square of 8dp
 * whatever the layout asks, and starts GONE.
 */
package lib.component.user.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View
import androidx.core.content.ContextCompat
import lib.component.user.R

/** The dot beside "contact us" that marks unread service replies; hidden until there are some. */
class ServiceRecordStatusDot @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = ContextCompat.getColor(context, R.color.cm_price) }
    /**
     * 8dp in pixels, truncated: 16 at density 2.0, 12 at 1.5.
     */
    private val size = (8 * resources.displayMetrics.density).toInt()

    init {
        visibility = GONE
    }

    /**
     * The parent's measure specs are ignored, so layout sizes set on this view have no effect.
     */
    override fun onMeasure(widthMeasureSpec: Int, heightMeasureSpec: Int) = setMeasuredDimension(size, size)

    override fun onDraw(canvas: Canvas) {
        canvas.drawCircle(width / 2f, height / 2f, width / 2f, paint)
    }
}
