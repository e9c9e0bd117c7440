/*
 * Wraps a Glide RequestBuilder: with() gives a Loader and load() makes the wrapper. Options go
 * onto the request at once, while transformations are collected and joined in into().
 */
package lib.base.common.imageloader.glide

import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.RequestOptions

/**
 * A short Glide request: ImageLoader.with(ctx).load(..), options, then into(view). Every
 * transformation added or set is applied, in call order.
 */
class ImageLoader private constructor(private var request: RequestBuilder<Drawable>) {

    private val transformations = ArrayList<Transformation<Bitmap>>()

    fun addTransformation(transformation: Transformation<Bitmap>) = apply { transformations.add(transformation) }

    /**
     * Adds rather than replaces, like addTransformation.
     */
    fun transform(transformation: Transformation<Bitmap>) = addTransformation(transformation)

    fun applyOptions(options: RequestOptions) = apply { request = request.apply(options) }

    /**
     * Each call replaces the listener set before.
     */
    fun listener(listener: RequestListener<Drawable>?) = apply { request = request.listener(listener) }

    fun into(imageView: ImageView) {
        var r = request
        // All transformations go in one call, because a second transform call on the request would
        // replace the first.
        if (transformations.isNotEmpty()) r = r.transform(*transformations.toTypedArray())
        // into() leaves this object's state alone, so the same chain can load into another view.
        r.into(imageView)
    }

    class Loader internal constructor(private val context: Context) {
        fun load(uri: Uri?) = ImageLoader(Glide.with(context).load(uri))

        fun load(@DrawableRes resId: Int) = ImageLoader(Glide.with(context).load(resId))
    }

    companion object {
        @JvmStatic
        fun with(context: Context) = Loader(context)
    }
}
