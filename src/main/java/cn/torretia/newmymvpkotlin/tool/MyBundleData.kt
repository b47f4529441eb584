/*
 * Packs values into a Bundle under their argument positions as string keys and reads one back by
 * position, so sender and receiver only need to agree on argument order.
 */
package cn.torretia.newmymvpkotlin.tool

import android.content.Context
import android.content.Intent
import android.os.Bundle
import android.os.Parcelable
import java.io.Serializable

/**
 * 不管数据类型什么，直接转成get，set
 */
object MyBundleData {
    /**
     * Branch order matters: String and the boxed numbers are also Serializable, so they are
     * matched first, and a value both Serializable and Parcelable is stored as Serializable. Nulls
     * and other types are skipped but keep their index: setKeyData("a", 3, null, 2.5f) fills keys
     * 0, 1 and 3.
     */
    fun setKeyData(vararg datas: Any?): Bundle{
        val data = Bundle()

        for (i in datas.indices) {
            when (val targetData = datas[i]) {
                is String -> {
                    data.putString(i.toString(), targetData)
                }
                is Int -> {
                    data.putInt(i.toString(), targetData)
                }

                is Boolean -> {
                    data.putBoolean(i.toString(), targetData)
                }

                is Float -> {
                    data.putFloat(i.toString(), targetData)
                }

                is Double -> {
                    data.putDouble(i.toString(), targetData)
                }

                is Long -> {
                    data.putLong(i.toString(), targetData)
                }

                is Serializable -> {
                    data.putSerializable(i.toString(), targetData)
                }

                is Parcelable -> {
                    data.putParcelable(i.toString(), targetData)
                }

                else -> {

                }
            }
        }
        return data
    }
    /**
     * Returns null when nothing was stored at that position; the caller casts the result.
     */
    fun getKeyNumberData(bundle: Bundle, keyNumber: Int): Any? {
        return bundle[keyNumber.toString()]
    }

    /**
     * Starts A like the top-level myStartActivity: the data go into the extras through setKeyData.
     */
    inline fun <reified A : Any> StartActivity(context: Context, vararg datas: Any): Intent {
        return myStartActivity<A>(*datas, context = context)
    }
}
