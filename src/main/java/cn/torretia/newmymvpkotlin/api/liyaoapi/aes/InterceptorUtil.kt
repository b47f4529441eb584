/*
 * Builds two OkHttp interceptors for the liyao API. One adds the current login token as a header
 * on every request. The other logs each request's method and URL, and then the response code.
 */
package cn.torretia.newmymvpkotlin.api.liyaoapi.aes

import android.util.Log
import cn.torretia.newmymvpkotlin.base.AppClient
import okhttp3.Interceptor

/**
 * liyao 接口的拦截器
 */
object InterceptorUtil {

    //每个请求带上当前登录的 token
    fun tokenInterceptor(): Interceptor {
        // The token is read while each request runs, not when the interceptor is built, so a token
        // changed after login reaches the next request. header() replaces any token header the
        // request already carries.
        return Interceptor { chain ->
            chain.proceed(
                chain.request().newBuilder()
                    .header("token", AppClient.userData.token)
                    .build()
            )
        }
    }

    //打印请求地址和响应码
    fun LogInterceptor(): Interceptor {
        return Interceptor { chain ->
            val request = chain.request()
            Log.d("InterceptorUtil", "${request.method} ${request.url}")
            // If proceed throws, the exception propagates before the second log line, so a failed
            // request leaves only its first log line.
            val response = chain.proceed(request)
            Log.d("InterceptorUtil", "${response.code} ${request.url}")
            response
        }
    }
}
