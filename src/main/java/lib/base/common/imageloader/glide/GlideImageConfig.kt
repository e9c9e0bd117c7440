/*
 * Holds the settings for one image load, filled through a Builder whose setters each return the
 * builder so calls chain. build() copies the values into the read-only config that
 * GlideImageLoaderStrategy reads. Zero sizes and resource ids and null fields mean the option is
 * left unset.
 */
package lib.base.common.imageloader.glide

import android.graphics.Bitmap
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Priority
import com.bumptech.glide.load.Transformation
import com.bumptech.glide.request.target.Target
import lib.base.common.imageloader.ImageLoadListener

/**
 * One image load: the url, the target view (none: the image is only fetched into the cache),
 * and options. mini() to big() bound the decoded size, from 150 px to the original.
 */
class GlideImageConfig private constructor(builder: Builder) {
    /**
     * Values are read from the builder once, so the builder can change or build again without
     * touching this config.
     */
    val url: String? = builder.url
    val imageView: ImageView? = builder.imageView
    val transformation: Transformation<Bitmap>? = builder.transformation
    val size: Int = builder.size
    val placeholder: Int = builder.placeholder
    val errorPic: Int = builder.errorPic
    val priority: Priority? = builder.priority
    /**
     * The request listener passes this config's view to it.
     */
    val listener: ImageLoadListener? = builder.listener

    /**
     * Callers outside the module get a builder only through builder().
     */
    class Builder internal constructor() {
        internal var url: String? = null
        internal var imageView: ImageView? = null
        internal var transformation: Transformation<Bitmap>? = null
        internal var size = 0
        internal var placeholder = 0
        internal var errorPic = 0
        internal var priority: Priority? = null
        internal var listener: ImageLoadListener? = null

        fun url(url: String?) = apply { this.url = url }

        fun imageView(imageView: ImageView?) = apply { this.imageView = imageView }

        fun transformation(transformation: Transformation<Bitmap>?) = apply { this.transformation = transformation }

        /**
         * A later size call overwrites an earlier one: mini() then large() leaves 1080.
         */
        fun mini() = apply { size = 150 }

        fun small() = apply { size = 300 }

        fun medium() = apply { size = 600 }

        fun large() = apply { size = 1080 }

        /**
         * Glide's marker for keeping the source dimensions.
         */
        fun big() = apply { size = Target.SIZE_ORIGINAL }

        fun placeholder(@DrawableRes resId: Int) = apply { placeholder = resId }

        fun errorPic(@DrawableRes resId: Int) = apply { errorPic = resId }

        /** 0 is the most urgent (IMMEDIATE), then HIGH, NORMAL and LOW. */
        fun priority(level: Int) = apply { priority = Priority.values()[level.coerceIn(0, Priority.values().size - 1)] }

        fun listener(listener: ImageLoadListener?) = apply { this.listener = listener }

        fun build() = GlideImageConfig(this)
    }

    companion object {
        /**
         * JvmStatic lets Java call GlideImageConfig.builder() directly.
         */
        @JvmStatic
        fun builder() = Builder()
    }
}
