/*
 * Turns a GlideImageConfig into one Glide request, adding each option only when it is set, then
 * loads into the view, or preloads when there is none.
 */
package lib.base.common.imageloader.glide

import android.content.Context
import android.graphics.drawable.Drawable
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import javax.inject.Inject
import lib.base.common.imageloader.BaseImageLoaderStrategy
import lib.base.common.utils.ActivityUtils

/**
 * Loads a GlideImageConfig with Glide. Nothing happens for a null context or a finished activity.
 */
class GlideImageLoaderStrategy @Inject constructor() : BaseImageLoaderStrategy {

    override fun loadImage(context: Context?, config: GlideImageConfig) {
        if (context == null || !ActivityUtils.isValidContext(context)) return
        // Each step reassigns request, since Glide's builder methods return the builder to go on
        // with.
        var request = Glide.with(context).load(config.url)
        config.transformation?.let { request = request.transform(it) }
        if (config.placeholder != 0) request = request.placeholder(config.placeholder)
        if (config.errorPic != 0) request = request.error(config.errorPic)
        // A single number sets both width and height, e.g. 300 gives a 300 by 300 bound.
        if (config.size != 0) request = request.override(config.size)
        config.priority?.let { request = request.priority(it) }
        config.listener?.let { listener ->
            request = request.listener(object : RequestListener<Drawable> {
                override fun onLoadFailed(e: GlideException?, model: Any?, target: Target<Drawable>?, isFirstResource: Boolean): Boolean {
                    listener.loadFail(config.imageView, e)
                    // Returning false lets Glide go on and set the error drawable itself.
                    return false
                }

                override fun onResourceReady(resource: Drawable?, model: Any?, target: Target<Drawable>?, dataSource: DataSource?, isFirstResource: Boolean): Boolean {
                    // The listener gets the config's view, not Glide's target; returning false
                    // lets Glide still put the image in place.
                    listener.loadReady(config.imageView, resource)
                    return false
                }
            })
        }
        val imageView = config.imageView
        // preload fetches into Glide's cache with no view to draw in.
        if (imageView != null) request.into(imageView) else request.preload()
    }
}
