/*
 * Wraps one SharedPreferences file, named after the package plus "_preferences", behind a lazily
 * created process-wide singleton. The first caller's context decides the instance, and later
 * contexts are ignored. Every put, remove and clear goes through one shared Editor and calls
 * apply. Writes are therefore saved to disk asynchronously, while reads through the same
 * SharedPreferences see them at once.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.SharedPreferences

class SharedPreferencesUtil private constructor(context: Context) {

    /**
     * Takes applicationContext so the singleton does not hold on to the Activity or Service that
     * was passed in.
     */
    private val sharedPreferences: SharedPreferences =
        context.applicationContext.getSharedPreferences(context.packageName+"_preferences",Context.MODE_PRIVATE)
    private val editor: SharedPreferences.Editor = sharedPreferences.edit()

    companion object {
        @Volatile
        private var instance: SharedPreferencesUtil? = null

        fun getInstance(context: Context): SharedPreferencesUtil {
            // The outer null check skips locking once the instance exists, and the inner check
            // stops two threads that both saw null from each building one.
            return instance ?: synchronized(this) {
                instance ?: SharedPreferencesUtil(context).also {
                    instance = it
                }
            }
        }
    }

    fun putInt(key: String, value: Int) {
        editor.putInt(key, value).apply()
    }

    fun getInt(key: String, defaultValue: Int = 0): Int {
        return sharedPreferences.getInt(key, defaultValue)
    }

    fun putString(key: String, value: String) {
        editor.putString(key, value).apply()
    }

    /**
     * Returns null when the key is absent and no default is given.
     */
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

    fun getFloat(key: String, defaultValue: Float = 0.0f): Float {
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
     * Removes every key in this preferences file, not only the keys written through this class.
     */
    fun clear() {
        editor.clear().apply()
    }
}
