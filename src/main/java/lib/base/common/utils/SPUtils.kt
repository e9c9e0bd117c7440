/*
 * Wraps one private SharedPreferences file in a lazily built singleton; puts go through apply, so
 * they are written to disk in the background.
 */
package lib.base.common.utils

import android.content.Context
import android.content.SharedPreferences

/**
 * The app's key-value settings, kept in one SharedPreferences file.
 */
class SPUtils private constructor(private val sp: SharedPreferences) {

    fun getString(key: String, defValue: String?): String? = sp.getString(key, defValue)

    fun putString(key: String, value: String?) {
        sp.edit().putString(key, value).apply()
    }

    fun getBoolean(key: String, defValue: Boolean): Boolean = sp.getBoolean(key, defValue)

    fun putBoolean(key: String, value: Boolean) {
        sp.edit().putBoolean(key, value).apply()
    }

    companion object {
        @Volatile
        private var instance: SPUtils? = null

        @JvmStatic
        fun getInstance(): SPUtils = instance ?: synchronized(this) {
            // Checked again under the lock so two threads racing past the first null check still
            // build one instance; BaseUtils.init must have run first.
            instance ?: SPUtils(BaseUtils.getApp().getSharedPreferences("sp_app", Context.MODE_PRIVATE)).also { instance = it }
        }
    }
}
