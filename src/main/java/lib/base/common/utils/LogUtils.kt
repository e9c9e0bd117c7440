package lib.base.common.utils

import android.util.Log

/**
 * The app's log: log, d and debug write at debug level, info at info, e, logError and error at
 * error level, all under one tag.
 */
object LogUtils {
    private const val TAG = "CM"

    @JvmStatic
    fun log(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun d(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun debug(msg: String?) {
        Log.d(TAG, msg.toString())
    }

    @JvmStatic
    fun info(msg: String?) {
        Log.i(TAG, msg.toString())
    }

    @JvmStatic
    fun e(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun logError(msg: String?) {
        Log.e(TAG, msg.toString())
    }

    @JvmStatic
    fun error(t: Throwable?) {
        Log.e(TAG, t?.message.toString(), t)
    }
}

fun String?.log() = LogUtils.log(this)
