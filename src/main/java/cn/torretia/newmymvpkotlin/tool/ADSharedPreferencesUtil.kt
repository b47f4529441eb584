/*
 * Provides one process-wide key-value store over a private preferences file, with typed getters
 * and setters. Every write, removal or clear is committed through apply, so the new value is
 * readable right away while the disk write happens in the background. Each getter returns the
 * caller's default when the key is absent.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.SharedPreferences

/**
 * SharedPreferences 数据存储。
 * @property sharedPreferences SharedPreferences
 * @property editor Editor
 */
class ADSharedPreferencesUtil private constructor(context: Context) {
    /**
     * The file name is the package name followed by "ad_preferences". The application context is
     * used so that no activity is retained.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName + "ad_preferences", Context.MODE_PRIVATE)
    /**
     * A single editor is shared by all writes. Each apply commits whatever has been staged on it.
     */
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    fun getString(key: String, defaultValue: String? = null): String? {
        return sharedPreferences.getString(key, defaultValue)
    }

    fun putBoolean(key: String, value: Boolean) {
        editor.putBoolean(key, value).apply()
    }

    fun getBoolean(key: String, defaultValue: Boolean = false): Boolean {
        return sharedPreferences.getBoolean(key, defaultValue)
    }

    fun putFloat(key: String, value: Float) {
        editor.putFloat(key, value).apply()
    }

    fun getFloat(key: String, defaultValue: Float = 0f): Float {
        return sharedPreferences.getFloat(key, defaultValue)
    }

    fun putLong(key: String, value: Long) {
        editor.putLong(key, value).apply()
    }

    fun getLong(key: String, defaultValue: Long = 0L): Long {
        return sharedPreferences.getLong(key, defaultValue)
    }

    fun remove(key: String) {
        editor.remove(key).apply()
    }

    /**
     * Clears all preferences.
     */
    fun clear() {
        editor.clear().apply()
    }

    companion object {
        @Volatile
        private var instance: ADSharedPreferencesUtil? = null

        /**
         * Gets the instance of ADSharedPreferencesUtil.
         *
         * @param context The context.
         * @return The instance of ADSharedPreferencesUtil.
         */
        fun getInstance(context: Context): ADSharedPreferencesUtil {
            // Uses double-checked locking, so the context matters only on the call that creates
            // the instance.
            return instance ?: synchronized(this) {
                instance ?: ADSharedPreferencesUtil(context).also { instance = it }
            }
        }
    }
}
