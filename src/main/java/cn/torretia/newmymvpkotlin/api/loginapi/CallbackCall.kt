/*
 * Adapts Retrofit's callback to two lambdas. Success gets the raw body text. Fail gets a message
 * string.
 */
package cn.torretia.newmymvpkotlin.api.loginapi

import cn.torretia.newmymvpkotlin.R
import cn.torretia.newmymvpkotlin.base.AppClient
import retrofit2.Call
import retrofit2.Callback
import retrofit2.Response

/**
 * 返回原始字符串的回调；body 为空或请求失败都交给 fail
 */
class CallbackCall(private val success: (String) -> Unit, private val fail: (String) -> Unit) : Callback<String> {

    override fun onResponse(call: Call<String>, response: Response<String>) {
        val body = response.body()
        if (body != null) {
            success(body)
        } else {
            // Retrofit leaves body() null for a non-2xx answer, so an error status lands here too,
            // with the generic string resource instead of the server's error text.
            fail(AppClient.appContext.getString(R.string.getHttpBodyNull))
        }
    }

    override fun onFailure(call: Call<String>, t: Throwable) {
        // message may be null, and toString on a null String? gives "null", so fail always
        // receives a non-null string.
        fail(t.message.toString())
    }
}
