// Stand-in for the ENViews library (not served): only the members the app calls.
package moe.codeest.enviews

import android.animation.ValueAnimator
import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.graphics.Path
import android.util.AttributeSet
import android.view.View

/** A round play button that turns into a pause sign while playing (and back), animated. */
class ENPlayView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {
    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply { color = Color.WHITE; style = Paint.Style.FILL }
    private val path = Path()
    private var duration = 1200L
    /** 0 shows the play triangle, 1 the pause bars. */
    private var fraction = 0f
    private var animator: ValueAnimator? = null

    fun setDuration(duration: Int) {
        this.duration = duration.toLong()
    }

    fun play() = animateTo(1f)

    fun pause() = animateTo(0f)

    private fun animateTo(target: Float) {
        animator?.cancel()
        if (fraction == target) return
        animator = ValueAnimator.ofFloat(fraction, target).setDuration(duration).apply {
            addUpdateListener { fraction = it.animatedValue as Float; invalidate() }
            start()
        }
    }

    override fun onDraw(canvas: Canvas) {
        val size = minOf(width, height).toFloat()
        if (size <= 0f) return
        val cx = width / 2f
        val cy = height / 2f
        paint.alpha = 0x60
        canvas.drawCircle(cx, cy, size / 2, paint)
        paint.alpha = 0xFF
        val h = size / 4
        if (fraction < 0.5f) {
            path.reset()
            path.moveTo(cx - h * 0.7f, cy - h)
            path.lineTo(cx + h, cy)
            path.lineTo(cx - h * 0.7f, cy + h)
            path.close()
            canvas.drawPath(path, paint)
        } else {
            val bar = h / 2.5f
            canvas.drawRect(cx - h * 0.8f, cy - h, cx - h * 0.8f + bar, cy + h, paint)
            canvas.drawRect(cx + h * 0.8f - bar, cy - h, cx + h * 0.8f, cy + h, paint)
        }
    }
}
