package lib.base.common.http

import android.content.Context

/**
 * App-wide handler for failed requests, set through ConfigModule2.Builder.setErrorHandler.
 * DEFAULT ignores the error.
 */
interface ErrorHandler {
    fun handleError(context: Context, t: Throwable) {}

    companion object {
        @JvmField
        val DEFAULT: ErrorHandler = object : ErrorHandler {}
    }
}
