/*
 * Draws the 26 letters centred in equal rows that split the view's height.
 */
package lib.base.common.base.widget

import android.content.Context
import android.graphics.Canvas
import android.graphics.Color
import android.graphics.Paint
import android.util.AttributeSet
import android.view.View

/** The A to Z index drawn down the side of a list. */
class SideBar @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) : View(context, attrs) {

    private val paint = Paint(Paint.ANTI_ALIAS_FLAG).apply {
        color = Color.DKGRAY
        textAlign = Paint.Align.CENTER
        textSize = 11 * resources.displayMetrics.scaledDensity
    }

    override fun onDraw(canvas: Canvas) {
        super.onDraw(canvas)
        // Example: a view 520 px high gives rows of 20 px; with a text size of 14 px the first
        // baseline is at (20 + 14) / 2 = 17, half a text size below the row's middle.
        val cell = height / LETTERS.length.toFloat()
        LETTERS.forEachIndexed { i, letter ->
            canvas.drawText(letter.toString(), width / 2f, cell * i + (cell + paint.textSize) / 2, paint)
        }
    }

    private companion object {
        const val LETTERS = "ABCDEFGHIJKLMNOPQRSTUVWXYZ"
    }
}
