/*
 * Draws a horizontal line along the bottom edge of the view, inset 16dp from each side, with a
 * small upward triangular notch under a chosen x position. Nothing is drawn until
 * setDrawCoordinateX supplies that position, which also sets the stroke colour and requests a
 * redraw.
 */
package lib.component.user.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import lib.base.common.utils.DensityUtils
import lib.base.common.utils.BaseUtils
import lib.component.user.R

/**
 *
 * 评论过后 ， 在虚线下方 有对应评论字段填写高亮 下标点
 *
 */

class LinePointView @JvmOverloads constructor(
        context: Context?, attrs: AttributeSet? = null, defStyleAttr: Int = 0)
    : View(context, attrs, defStyleAttr) {

    /**
     * Holds a colour resource id, not a colour value; zero means no position has been set yet, so
     * onDraw returns early.
     */
    var color: Int = 0

    var paint: Paint
    var path: Path = Path()

    var coordinateX: Int = 0

    init {
        paint = Paint(Paint.ANTI_ALIAS_FLAG)
        paint.strokeWidth = DensityUtils.dp(context, 1f)
        paint.style = Paint.Style.STROKE
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)

        if (color == 0) return

        // start over so an earlier pointer position is not drawn again
        path.reset()

        path.moveTo(DensityUtils.dp(BaseUtils.getApp(), 16f), measuredHeight.toFloat())

        // With 5dp = 10px and coordinateX 200, the notch runs from (190, bottom) up to (200,
        // bottom - 10) and back down to (210, bottom).
        path.lineTo(coordinateX.toFloat() - DensityUtils.dp(BaseUtils.getApp(), 5f), measuredHeight.toFloat())

        path.lineTo(coordinateX.toFloat(), measuredHeight.toFloat() - DensityUtils.dp(BaseUtils.getApp(), 5f))

        path.lineTo(coordinateX.toFloat() + DensityUtils.dp(BaseUtils.getApp(), 5f), measuredHeight.toFloat())

        path.lineTo(measuredWidth.toFloat() - DensityUtils.dp(BaseUtils.getApp(), 16f), measuredHeight.toFloat())

        canvas.drawPath(path, paint)

    }

    fun setDrawCoordinateX(x: Int) {
        color = R.color.CMColor_e5
        coordinateX = x
        paint.color = resources.getColor(color)
        postInvalidate()
    }

}
