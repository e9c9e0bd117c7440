// Stand-in for the ando FileOperator library (ando.file.core, not served): holds the app context.
package ando.file.core

import android.app.Application
import android.content.Context

object FileOperator {
    private var application: Application? = null

    @JvmStatic
    fun init(application: Application) {
        this.application = application
    }

    @JvmStatic
    fun getContext(): Context? = application
}
