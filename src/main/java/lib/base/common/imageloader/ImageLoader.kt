package lib.base.common.imageloader

import android.content.Context
import javax.inject.Inject
import javax.inject.Singleton
import lib.base.common.imageloader.glide.GlideImageConfig

/**
 * Loads images as a GlideImageConfig describes, through the strategy the app graph binds.
 */
@Singleton
class ImageLoader @Inject constructor(private val strategy: BaseImageLoaderStrategy) {
    fun loadImage(context: Context?, config: GlideImageConfig) {
        strategy.loadImage(context, config)
    }
}
