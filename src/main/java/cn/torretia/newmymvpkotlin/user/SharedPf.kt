/*
 * Stores values in the private "data" preferences under keys passed through Md5.MD5. Numbers are
 * shifted by fixed offsets and strings are wrapped, and the getters reverse this. Writes go
 * through one shared editor with apply, so they persist asynchronously.
 */
package cn.torretia.newmymvpkotlin.user

import android.content.Context
import android.content.SharedPreferences
import cn.torretia.newmymvpkotlin.base.AppClient

class SharedPf {
    private val preferences: SharedPreferences = AppClient.appContext.getSharedPreferences("data", Context.MODE_PRIVATE)
    private val editor = preferences.edit()
    private val md5 = Md5()
    private val timePoor = 1635497597L // long 误差
    private val intPoor = 0xff // int 误差

    fun setDataLong(name: String, data: Long) {
        editor.putLong(md5.MD5(name), data - timePoor)
        editor.apply()
    }

    fun getDataLong(name: String): Long {
        // A missing key defaults to -timePoor, which the added timePoor turns into 0.
        return preferences.getLong(md5.MD5(name), (timePoor-timePoor*2))+ timePoor
    }

    fun setDataString(name: String, data: String) {
        editor.putString(md5.MD5(name), md5.MD5(data))
        editor.apply()
    }

    fun getDataString(name: String): String {
        // A missing key yields the wrapped "null", which OpenMD5 returns as the text null.
        return md5.OpenMD5(preferences.getString(md5.MD5(name), md5.MD5("null"))!!)
    }

    fun setDataInts(name: String, data: Int) {
        editor.putInt(md5.MD5(name), data-intPoor)
        editor.apply()
    }

    fun getDataIntS(name: String): Int {
        // The default of -255 plus intPoor makes a missing int read as 0.
        return preferences.getInt(md5.MD5(name), intPoor-intPoor*2)+intPoor
    }

    fun setDataBoolean(name: String, data: Boolean) {
        editor.putBoolean(md5.MD5(name), data)
        editor.apply()
    }
    fun getDataBoolean(name: String): Boolean {
        return preferences.getBoolean(md5.MD5(name), false)
    }

    fun setDataStrings(name: String, data: Set<String>?) {
        editor.putStringSet(md5.MD5(name), data)
        editor.apply()
    }

    fun setDataSetString(name: String): Set<String?>? {
        // Reads, rather than writes, the stored set; it returns an empty HashSet when the key is
        // absent.
        return preferences.getStringSet(md5.MD5(name), HashSet())
    }
}
