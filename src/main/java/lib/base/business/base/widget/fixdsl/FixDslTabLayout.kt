package lib.base.business.base.widget.fixdsl

import android.content.Context
import android.graphics.drawable.Drawable
import android.util.AttributeSet
import android.widget.ImageView
import androidx.core.graphics.drawable.DrawableCompat
import com.angcyo.tablayout.DslTabLayout

/** The app's DslTabLayout (the flash sale tabs). */
class FixDslTabLayout @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null) :
    DslTabLayout(context, attrs)

/** Tints a mutated copy of this drawable with [color] and returns it. */
fun Drawable.tintDrawableColor(color: Int): Drawable =
    DrawableCompat.wrap(mutate()).also { DrawableCompat.setTint(it, color) }

/** Tints the image this view shows, if any. */
fun ImageView.tintDrawableColor(color: Int) {
    drawable?.let { setImageDrawable(it.tintDrawableColor(color)) }
}
