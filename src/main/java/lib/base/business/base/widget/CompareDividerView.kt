/*
 * Draws a white band with a round notch cut into each side edge and a grey dashed line across its
 * vertical middle. Each onDraw rebuilds the band as a rectangle path minus two circles of radius
 * half the view height, centred just outside the left and right edges. It then draws the dash
 * between the notches. The paints and the dash pattern are fixed at construction.
 */
package lib.base.business.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.DashPathEffect
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View
import lib.base.common.utils.DensityUtils

/**
 * 对比页面的分割线
 */
class CompareDividerView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : View(context, attrs, defStyleAttr) {

    private val mPaint = Paint(Paint.ANTI_ALIAS_FLAG)
    private val mBgPaint = Paint()
    private val mPath = Path()
    private val rectPath = Path()

    //虚线的宽度
    private val lineHeight = DensityUtils.dp(context, 1f)

    //虚线的宽度与上次间的间距
    private val lineWidth = DensityUtils.dp(context, 6f)
    private val lineGap = DensityUtils.dp(context, 3f)
    /**
     * Dash pattern: 6dp drawn, then a 3dp gap, starting at phase 0.
     */
    private val pathEffect =
        DashPathEffect(floatArrayOf(lineWidth, lineGap), 0F)

    init {
        // 设置画笔样式
        mPaint.style = Paint.Style.STROKE
        mPaint.isAntiAlias = true
        mPaint.strokeWidth = lineHeight
        mPaint.color = Color.parseColor("#e6e6e6")
        mPaint.pathEffect = pathEffect

        // 设置背景色
        mBgPaint.style = Paint.Style.FILL
        mBgPaint.color = Color.WHITE

    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Uses the measured size, so the shape follows the last measure pass.
        val width = measuredWidth.toFloat()
        val height = measuredHeight.toFloat()

        //分割线距离两边的距离
        val radius = height / 2f
        // Circle centres sit a quarter of the height outside each edge, so each notch bites in by
        // radius − leftPadding. Example: height 40 gives radius 20, left centre at x −10, notch
        // depth 10px.
        val leftPadding =  radius / 2f


        // 创建矩形路径
        rectPath.reset()
        // diffPath below is this same object, so the DIFFERENCE ops change it in place. That is
        // why it must be reset on every draw.
        rectPath.addRect(0f, 0f, width, height, Path.Direction.CW)


        //用于开始背景颜色继承绘制
        val diffPath: Path = rectPath

        //左侧小圆的绘制
        mPath.reset()
        mPath.addCircle(-leftPadding, radius, radius, Path.Direction.CW)
        diffPath.op(mPath, Path.Op.DIFFERENCE)

        //右侧小圆的绘制
        mPath.reset()
        mPath.addCircle(width + leftPadding, radius, radius, Path.Direction.CW)
        // The dashed line runs from the inner edge of the left notch to that of the right one, at
        // y = radius. With height 40 and width 300, it goes from x 10 to 290 at y 20.
        diffPath.op(mPath, Path.Op.DIFFERENCE)

        // 绘制背景
        canvas.drawPath(diffPath, mBgPaint)
        // 绘制虚线
        canvas.drawLine(radius - leftPadding, radius, width - radius + leftPadding, radius, mPaint)
    }

}
