// Stand-in for the ando FileOperator library (ando.file.core, not served): only the members the app
// calls.
package ando.file.core

import android.net.Uri
import android.os.Build
import androidx.core.content.FileProvider
import java.io.File

object FileUri {
    /** A Uri another app may open: through the app's FileProvider (authority "<package>.fileprovider") from N on. */
    @JvmStatic
    fun getShareUri(file: File?): Uri? {
        file ?: return null
        val context = FileOperator.getContext()
        return if (context == null || Build.VERSION.SDK_INT < Build.VERSION_CODES.N) Uri.fromFile(file)
        else FileProvider.getUriForFile(context, "${context.packageName}.fileprovider", file)
    }
}
