package lib.base.common.utils

import android.app.Application
import java.io.File

object FileUtils {
    /** The app's cache directory, external when there is one. */
    @JvmStatic
    fun getCacheFile(application: Application): File = application.externalCacheDir ?: application.cacheDir

    /** A directory under the app's files directory (external when there is one), made if absent. */
    @JvmStatic
    fun getDirFile(path: String): File {
        val app = BaseUtils.getApp()
        val dir = File(app.getExternalFilesDir(null) ?: app.filesDir, path)
        if (!dir.exists()) dir.mkdirs()
        return dir
    }
}
