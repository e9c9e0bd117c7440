/*
 * Draws the source inside a rounded rectangle and then strokes the border on the same rectangle,
 * so the border covers the image's edge; drawing them in the other order would hide the border.
 * Corner radius and inset both derive from the border width.
 */
package lib.base.common.imageloader.glide.transformations

import android.graphics.Bitmap
import android.graphics.BitmapShader
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.RectF
import android.graphics.Shader
import com.bumptech.glide.load.Key
import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import java.security.MessageDigest

/**
 * Frames the image with a border of the given width (px) and colour; image and border share
 * corners rounded by four border widths.
 */
class RoundedCornersTransformation2(border: Number, private val borderColor: Int) : BitmapTransformation() {

    /**
     * Any Number becomes a Float, so 2 and 2.0 make equal transformations and the same cache key.
     */
    private val borderWidth = border.toFloat()

    override fun transform(pool: BitmapPool, toTransform: Bitmap, outWidth: Int, outHeight: Int): Bitmap {
        val width = toTransform.width
        val height = toTransform.height
        val result = pool.get(width, height, Bitmap.Config.ARGB_8888)
        result.setHasAlpha(true)
        val canvas = Canvas(result)
        val radius = borderWidth * 4
        // A stroke is centred on its path, so insetting by half the width keeps all of it inside
        // the bitmap.
        val half = borderWidth / 2
        // Example: a border of 4 on 100 x 80 gives the rect 2,2 to 98,78 and radius 16, and the
        // stroke covers 0 to 4 px from each edge.
        val rect = RectF(half, half, width - half, height - half)
        val image = Paint(Paint.ANTI_ALIAS_FLAG)
        image.shader = BitmapShader(toTransform, Shader.TileMode.CLAMP, Shader.TileMode.CLAMP)
        canvas.drawRoundRect(rect, radius, radius, image)
        val stroke = Paint(Paint.ANTI_ALIAS_FLAG)
        stroke.style = Paint.Style.STROKE
        stroke.strokeWidth = borderWidth
        stroke.color = borderColor
        canvas.drawRoundRect(rect, radius, radius, stroke)
        return result
    }

    override fun updateDiskCacheKey(messageDigest: MessageDigest) {
        messageDigest.update("$ID$borderWidth:$borderColor".toByteArray(Key.CHARSET))
    }

    override fun equals(other: Any?) =
        other is RoundedCornersTransformation2 && other.borderWidth == borderWidth && other.borderColor == borderColor

    override fun hashCode() = ID.hashCode() + borderWidth.hashCode() * 31 + borderColor

    private companion object {
        const val ID = "lib.base.common.imageloader.glide.transformations.RoundedCornersTransformation2"
    }
}
