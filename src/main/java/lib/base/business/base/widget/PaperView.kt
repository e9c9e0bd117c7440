package lib.base.business.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.widget.FrameLayout
import lib.base.common.utils.DensityUtils

/**
 * A frame drawn as a sheet of paper torn off a roll: white, with a zigzag bottom edge under its
 * content (the price comparison on the goods detail page).
 */
class PaperView @JvmOverloads constructor(
    context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0
) : FrameLayout(context, attrs, defStyleAttr) {

    private val tooth = DensityUtils.dp(context, 6f)
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE }
    private val path = Path()

    init {
        setWillNotDraw(false)
        setPadding(paddingLeft, paddingTop, paddingRight, paddingBottom + tooth.toInt())
    }

    override fun onDraw(canvas: Canvas) {
        val w = width.toFloat()
        val bottom = height - tooth
        path.reset()
        path.moveTo(0f, 0f)
        path.lineTo(w, 0f)
        path.lineTo(w, bottom)
        var x = w
        var down = true
        while (x > 0f) {
            x = (x - tooth).coerceAtLeast(0f)
            path.lineTo(x, if (down) bottom + tooth else bottom)
            down = !down
        }
        path.close()
        canvas.drawPath(path, paint)
        super.onDraw(canvas)
    }
}
