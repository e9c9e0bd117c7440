package lib.base.common.imageloader

import android.content.Context
import lib.base.common.imageloader.glide.GlideImageConfig

/** The image library behind ImageLoader. */
interface BaseImageLoaderStrategy {
    fun loadImage(context: Context?, config: GlideImageConfig)
}
