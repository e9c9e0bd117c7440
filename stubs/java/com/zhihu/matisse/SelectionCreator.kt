// Stand-in for the Matisse library (not served): only the members the app calls. The system picker
// takes the MIME types and the multiple-choice flag; Matisse's screen options are kept but have no
// screen to act on.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import com.zhihu.matisse.engine.ImageEngine
import com.zhihu.matisse.internal.entity.CaptureStrategy

class SelectionCreator internal constructor(private val activity: Activity, private val mimeTypes: Set<MimeType>) {
    private var maxSelectable = 1
    private var countable = false
    private var capture = false
    private var captureStrategy: CaptureStrategy? = null
    private var orientation = 0
    private var thumbnailScale = 0.5f
    private var imageEngine: ImageEngine? = null
    private var showSingleMediaType = false
    private var autoHideToolbar = false

    fun countable(countable: Boolean) = apply { this.countable = countable }
    fun capture(enable: Boolean) = apply { capture = enable }
    fun captureStrategy(captureStrategy: CaptureStrategy) = apply { this.captureStrategy = captureStrategy }
    fun maxSelectable(maxSelectable: Int) = apply { this.maxSelectable = maxSelectable }
    fun restrictOrientation(orientation: Int) = apply { this.orientation = orientation }
    fun thumbnailScale(scale: Float) = apply { thumbnailScale = scale }
    fun imageEngine(imageEngine: ImageEngine) = apply { this.imageEngine = imageEngine }
    fun showSingleMediaType(showSingleMediaType: Boolean) = apply { this.showSingleMediaType = showSingleMediaType }
    fun autoHideToolbarOnSingleTap(enable: Boolean) = apply { autoHideToolbar = enable }

    fun forResult(requestCode: Int) {
        val intent = Intent(Intent.ACTION_GET_CONTENT)
            .addCategory(Intent.CATEGORY_OPENABLE)
            .setType(if (mimeTypes.all { it.mimeTypeName.startsWith("image/") }) "image/*" else "*/*")
            .putExtra(Intent.EXTRA_MIME_TYPES, mimeTypes.map { it.mimeTypeName }.toTypedArray())
            .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        activity.startActivityForResult(intent, requestCode)
    }
}
