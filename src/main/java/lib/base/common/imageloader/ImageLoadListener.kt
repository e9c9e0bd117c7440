package lib.base.common.imageloader

import android.graphics.drawable.Drawable
import android.widget.ImageView

/** Told when an image load ends; target is the config's ImageView, null for a preload. */
interface ImageLoadListener {
    fun loadReady(target: ImageView?, resource: Drawable?)

    fun loadFail(target: ImageView?, e: Exception?)
}
