// Stand-in for the Matisse library (not served): its Glide image engine.
package com.zhihu.matisse.engine.impl

import android.content.Context
import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.zhihu.matisse.engine.ImageEngine

class GlideEngine : ImageEngine {
    override fun loadImage(context: Context, resizeX: Int, resizeY: Int, imageView: ImageView, uri: Uri) {
        Glide.with(context).load(uri).override(resizeX, resizeY).into(imageView)
    }
}
