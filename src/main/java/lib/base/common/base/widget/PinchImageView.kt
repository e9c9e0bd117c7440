/*
 * Zooms and pans the drawn image by keeping one Matrix that onDraw applies to the canvas before
 * the normal image drawing. onTouchEvent feeds every event to the scale detector, whose onScale
 * multiplies the scale and the matrix around the pinch focus. One-finger moves translate the same
 * matrix while zoomed. lastX and lastY hold the last pan point and are re-anchored on down and
 * when a finger lifts.
 */
package lib.base.common.base.widget

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Canvas
import android.graphics.Matrix
import android.util.AttributeSet
import android.view.MotionEvent
import android.view.ScaleGestureDetector
import androidx.appcompat.widget.AppCompatImageView

/**
 * An image view that zooms with two fingers (1x to 4x) and pans with one while zoomed; taps
 * still reach the click listener. reset() returns to 1x.
 */
class PinchImageView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : AppCompatImageView(context, attrs) {

    private val zoom = Matrix()
    private var scale = 1f
    private var lastX = 0f
    private var lastY = 0f

    private val scaleDetector = ScaleGestureDetector(context, object : ScaleGestureDetector.SimpleOnScaleGestureListener() {
        override fun onScale(detector: ScaleGestureDetector): Boolean {
            // Clamping and then dividing keeps the matrix and scale in step: at scale 3.5 a factor
            // of 1.5 gives 5.25, which is clamped to 4, so the matrix scales by 4 / 3.5.
            val target = (scale * detector.scaleFactor).coerceIn(1f, 4f)
            val factor = target / scale
            scale = target
            // At 1x the matrix is cleared, which also drops any pan.
            if (scale == 1f) zoom.reset() else zoom.postScale(factor, factor, detector.focusX, detector.focusY)
            invalidate()
            return true
        }
    })

    fun reset() {
        zoom.reset()
        scale = 1f
        invalidate()
    }

    @SuppressLint("ClickableViewAccessibility")
    override fun onTouchEvent(event: MotionEvent): Boolean {
        scaleDetector.onTouchEvent(event)
        when (event.actionMasked) {
            MotionEvent.ACTION_DOWN -> {
                lastX = event.x
                lastY = event.y
            }
            MotionEvent.ACTION_POINTER_UP -> {
                val keep = if (event.actionIndex == 0) 1 else 0
                lastX = event.getX(keep)
                lastY = event.getY(keep)
            }
            MotionEvent.ACTION_MOVE -> if (scale > 1f && event.pointerCount == 1 && !scaleDetector.isInProgress) {
                zoom.postTranslate(event.x - lastX, event.y - lastY)
                lastX = event.x
                lastY = event.y
                invalidate()
            }
        }
        // While zoomed the pager must not take the drag.
        parent?.requestDisallowInterceptTouchEvent(scale > 1f || event.pointerCount > 1)
        super.onTouchEvent(event)
        // Returning true keeps the later events of the gesture coming here.
        return true
    }

    override fun onDraw(canvas: Canvas) {
        canvas.save()
        canvas.concat(zoom)
        super.onDraw(canvas)
        canvas.restore()
    }
}
