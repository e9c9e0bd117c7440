// Stand-in for MMKV (its native store does not load here): only the members the app calls, kept in
// SharedPreferences.
package com.tencent.mmkv

import android.content.Context
import android.content.SharedPreferences

class MMKV private constructor(private val preferences: SharedPreferences) {
    fun getString(key: String?, defaultValue: String?): String? = preferences.getString(key, defaultValue)

    fun putString(key: String?, value: String?): MMKV {
        preferences.edit().putString(key, value).apply()
        return this
    }

    companion object {
        private var appContext: Context? = null

        /** Returns the folder the stores live in. */
        @JvmStatic
        fun initialize(context: Context): String {
            appContext = context.applicationContext
            return context.applicationContext.filesDir.absolutePath + "/mmkv"
        }

        @JvmStatic
        fun defaultMMKV(): MMKV = mmkvWithID("mmkv.default")

        @JvmStatic
        fun mmkvWithID(mmapID: String): MMKV {
            val context = appContext ?: throw IllegalStateException("You should Call MMKV.initialize() first.")
            return MMKV(context.getSharedPreferences(mmapID, Context.MODE_PRIVATE))
        }
    }
}
