// Stand-in for the Matisse library (not served): only the members the app calls. It hands the pick
// to the system's document picker instead of Matisse's own gallery screen.
package com.zhihu.matisse

import android.app.Activity
import android.content.Intent
import android.net.Uri

class Matisse private constructor(private val activity: Activity) {
    fun choose(mimeTypes: Set<MimeType>, mediaTypeExclusive: Boolean) = SelectionCreator(activity, mimeTypes)

    companion object {
        @JvmStatic
        fun from(activity: Activity) = Matisse(activity)

        /** The picked items from a result Intent of [SelectionCreator.forResult]. */
        @JvmStatic
        fun obtainResult(data: Intent?): List<Uri> {
            val clip = data?.clipData
            return if (clip != null) (0 until clip.itemCount).map { clip.getItemAt(it).uri } else listOfNotNull(data?.data)
        }
    }
}
